/*
 * Keeps red price entries in Redis as one hash per area code and product code pair, mapping
 * persistence objects to Redis objects before each write. It also appends price-change transfer
 * records to a sorted set whose key comes from the transfer object. It reads and removes ids from
 * a fixed sorted set of sale-price ids, lowest score first.
 */
package com.cydalix.dao.redis.price;

import cn.com.bizunited.cp.common.utils.ModelMapperUtils;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.po.price.RedPricePo;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.price.RedPriceRo;
import com.cydalix.common.ro.product.DealerProductPriceTranformRo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codelogger.utils.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class RedPriceRedisDao extends CommonRedisDao {

    public void save(List<RedPricePo> pos) {
        if (CollectionUtils.isEmpty(pos)) {
            return;
        }
        // The whole list is converted in one call, then written one hmset at a time; when an area
        // and product pair repeats, the last entry's values win for shared fields.
        List<RedPriceRo> roList = ModelMapperUtils.toParseList(pos, RedPriceRo.class);
        for (RedPriceRo ro : roList) {
            hmset(RedisKeyGenerator.RedPriceRedisKey.getRedPriceAreaProcduceKey(
                    ro.getAreaCode(), ro.getProductCode()), ro.toMap());
        }
    }

    public void save(RedPricePo po) {
        if (po == null) {
            return;
        }
        RedPriceRo ro = ModelMapperUtils.toParse(po, RedPriceRo.class);
        hmset(RedisKeyGenerator.RedPriceRedisKey.getRedPriceAreaProcduceKey(
                ro.getAreaCode(), ro.getProductCode()), ro.toMap());
    }

    public void delete(String areaCode, String productCode) {
        del(RedisKeyGenerator.RedPriceRedisKey.getRedPriceAreaProcduceKey(
                areaCode, productCode));
    }

    /**
     * Never returns null: when hgetAll yields null, a fresh object with no fields filled comes
     * back, so callers cannot detect absence by a null check.
     */
    public RedPriceRo getRedPriceRo(String areaCode, String productCode) {
        RedPriceRo ro = new RedPriceRo();
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.RedPriceRedisKey
                .getRedPriceAreaProcduceKey(areaCode, productCode));
        if (map != null) {
            ro.fromMap(map);
        }
        return ro;
    }

    /**
     * 价格变动转移信息保存。
     *
     * @param transforRo 价格转移历史信息。
     */
    public void saveProductPriceTransform(DealerProductPriceTranformRo transforRo) {

        // The member is the price id's decimal text and the score is the current milliseconds, so
        // re-adding an id only updates its score.
        zadd(transforRo.getDealerProductPriceTrandormKey(), System.currentTimeMillis(), String.valueOf
                (
                transforRo.getProductPriceId())
                .getBytes());
    }

    public Set<String> findSync2EsData() {
        //一次性处理50个数据
        return zRangeStr("smp:product:saleprice:toes", 0, 49);
    }

    public void deleteProductPriceById(String id) {
        // Uses the same literal key as findSync2EsData, so removing handled ids lets the next read
        // reach further members.
        zrem("smp:product:saleprice:toes", new byte[][]{id.getBytes()});
    }

}
