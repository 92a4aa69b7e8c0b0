/*
 * Records recently changed product ids, depot product ids and lock-sell product ids in three Redis
 * sorted sets, scoring each member by the millisecond time it was added. Readers pass a timestamp
 * and get every member added at or after it. clearIncBefore24Hour trims entries older than a day
 * from the product and depot-product sets. Re-adding an id only moves its score forward, so each
 * set holds one member per id.
 */
package com.cydalix.dao.redis.product;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.util.RedisUtil;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.codelogger.utils.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class IncreaseRedisDao extends CommonRedisDao {

    private static final Logger logger = LoggerFactory.getLogger(IncreaseRedisDao.class);

    /**
     * 增量商品，保留24小时的记录
     *
     * @param productId
     */
    public void addProduct(Long productId) {
        logger.debug("add increase product {}", productId);
        super.zadd(RedisKeyGenerator.Increase.getProductSortSetKey(), System.currentTimeMillis(), RedisUtil
                .toByteArray(productId));
    }

    /**
     * 86400 * 1000 is 86,400,000 ms, within int range; with the clock at 100,000,000, entries
     * scored up to 13,600,000 are removed. The lock-sell set is not trimmed here.
     */
    public void clearIncBefore24Hour() {
        super.zremrangeByScore(RedisKeyGenerator.Increase.getProductSortSetKey(), "-inf",
                String.valueOf(System.currentTimeMillis() - 86400 * 1000));
        super.zremrangeByScore(RedisKeyGenerator.Increase.getDepotProductSortSetKey(), "-inf",
                String.valueOf(System.currentTimeMillis() - 86400 * 1000));
    }

    /**
     * The score range runs from ts inclusive to +inf, e.g. ts = now - 60000 returns the ids added
     * in the last minute.
     */
    public Set<byte[]> getProductIds(long ts) {
        return super.zangeByScore(RedisKeyGenerator.Increase.getProductSortSetKey(), String.valueOf(ts), "+inf");
    }

    public void addDepotProductId(Long id) {
        logger.debug("add increase depot product {}", id);
        super.zadd(RedisKeyGenerator.Increase.getDepotProductSortSetKey(), System.currentTimeMillis(), RedisUtil
                .toByteArray(id));
    }

    public void addDepotProductIds(Collection<Long> ids) {
        // Logs before the empty check, so null or empty input is still logged; every id in a batch
        // shares one timestamp.
        logger.debug("add increase depot product {}", ids);

        if (CollectionUtils.isEmpty(ids)) {
            return;
        }

        List<String> dataList = Lists.newArrayList();
        for (Long id : ids) {
            dataList.add(id.toString());
        }

        pipeZadd(RedisKeyGenerator.Increase.getDepotProductSortSetKey(), System.currentTimeMillis(), dataList);
    }

    public Set<byte[]> getDepotProductIds(long ts) {
        return super.zangeByScore(RedisKeyGenerator.Increase.getDepotProductSortSetKey(), String.valueOf(ts), "+inf");
    }

    public void addProductLockSell(Long id) {
        logger.debug("add increase product id of lock sell {}", id);
        super.zadd(RedisKeyGenerator.Increase.getProductLockSellSortSetKey(), System.currentTimeMillis(), RedisUtil
                .toByteArray(id));
    }

    public List<Long> getProductIdsOfLockSell(long ts) {
        Set<byte[]> productIds = super.zangeByScore(RedisKeyGenerator.Increase.getProductLockSellSortSetKey(), String
                .valueOf(ts), "+inf");
        // Converts the raw member bytes to Longs through RedisUtil.
        return RedisUtil.bytesSetToLongList(productIds);
    }
}
