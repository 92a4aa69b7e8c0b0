/*
 * Keeps depot product stock as hashes keyed by mcu code and center id, with a "quantity" field
 * that can be set or incremented. A separate counter key per pair holds blocked stock, clamped at
 * zero. Stock-change records and done-change markers expire after three days. A per-OssType set of
 * keys works as a sweep: save the candidate keys, remove those still valid, read what is left,
 * delete those keys, then clean the set.
 */
package com.cydalix.dao.redis.stock;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.po.mns.OssType;
import com.cydalix.common.ro.RedisKeyGenerator.Stock;
import com.cydalix.common.ro.stock.DepotProductStockRo;
import com.cydalix.common.ro.stock.MnsStockChangeRo;
import com.cydalix.common.util.RedisUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.codelogger.utils.ArrayUtils;
import org.springframework.stereotype.Component;

@Component
public class StockRedisDao extends CommonRedisDao {

    /**
     * 3 days × 24 hours × 3600 seconds = 259200 seconds.
     */
    public static final int THREE_DAYS_TO_EXPIRE = 259200;

    /**
     * Returns without writing when ro is null or either key part is blank.
     */
    public void save(DepotProductStockRo ro) {
        if (ro == null || StringUtils.isBlank(ro.getMcuCode()) || StringUtils.isBlank(ro.getCenterId())) {
            return;
        }
        hmset(Stock.getDepotProductStockHashKey(ro.getMcuCode(), ro.getCenterId()), ro.toMap());
    }

    /**
     * Entries with a blank mcu code or center id are skipped, and a null element throws
     * NullPointerException. The map uses byte[] keys, which hash by identity, so two entries for
     * the same product both stay in the map, and which one is written last depends on unspecified
     * HashMap order.
     */
    public void save(List<DepotProductStockRo> ros) {
        if (CollectionUtils.isEmpty(ros)) {
            return;
        }
        Map<byte[], Map<byte[], byte[]>> mcuCodeAndCenterIdToRo = Maps.newHashMap();
        for (DepotProductStockRo ro : ros) {
            if (StringUtils.isBlank(ro.getMcuCode()) || StringUtils.isBlank(ro.getCenterId())) {
                continue;
            }
            String key = Stock.getDepotProductStockHashKey(ro.getMcuCode(), ro.getCenterId());
            if (StringUtils.isNotBlank(key)) {
                mcuCodeAndCenterIdToRo.put(key.getBytes(), ro.toMap());
            }
        }
        super.pipeHmset(mcuCodeAndCenterIdToRo);
    }

    public DepotProductStockRo get(String mcuCode, String centerId) {

        if (StringUtils.isBlank(mcuCode) || StringUtils.isBlank(centerId)) {
            return null;
        }
        String stockInfoKey = Stock.getDepotProductStockHashKey(mcuCode, centerId);
        Map<byte[], byte[]> map = hgetAll(stockInfoKey);
        if (MapUtils.isNotEmpty(map)) {
            DepotProductStockRo ro = new DepotProductStockRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    /**
     * depotCode fills the same key slot as mcuCode elsewhere. A negative quantity decreases the
     * field.
     */
    public Long incDepotProductStock(String depotCode, String centerId, int quantity) {
        return super.hincrBy(Stock.getDepotProductStockHashKey(depotCode, centerId),
                             "quantity".getBytes(),
                             quantity);
    }

    /**
     * Overwrites quantity no matter what it held before.
     */
    public Long updateDepotProductStock(String depotCode, String centerId, int quantity) {
        return super.hset(Stock.getDepotProductStockHashKey(depotCode, centerId),
                          "quantity",
                          RedisUtil.toByteArray(quantity));
    }


    /**
     * Clamps at zero: with 2 blocked and quantity -5, incrBy gives -3, the key is reset to 0 and 0
     * is returned.
     */
    public Long incDepotProductBlockStock(String mcuCode, String centerId, int quantity) {
        Long blockCount = super.incrBy(Stock.getDepotProductBlockStockKey(mcuCode, centerId), quantity);
        if (blockCount < 0) {
            // SET KEY = ZERO
            super.set(Stock.getDepotProductBlockStockKey(mcuCode, centerId), RedisUtil.toByteArray(0));
            blockCount = 0L;
        }
        return blockCount;
    }

    /**
     * Returns 0 when the key is missing, empty or not numeric.
     */
    public Integer getDepotProductBlockStock(String mcuCode, String centerId) {
        byte[] b = super.get(Stock.getDepotProductBlockStockKey(mcuCode, centerId));
        if (!ArrayUtils.isNotEmpty(b) || !NumberUtils.isNumber(new String(b))) {
            return 0;
        } else {
            return RedisUtil.byteArrayToInt(b);
        }
    }


    /**
     * Ignores a null record or id. Each save restarts the three-day lifetime because the expire
     * call follows the hmset.
     */
    public void saveChange(MnsStockChangeRo ro) {
        if (ro == null || ro.getId() == null) {
            return;
        }
        String key = Stock.getDepotProductStockChangeHashKey(ro.getId());
        hmset(key, ro.toMap());
        expire(key, THREE_DAYS_TO_EXPIRE);
    }


    /**
     * True only while the marker written by saveDoneStockChange is still alive, at most three
     * days.
     */
    public boolean existDoneStockChangeId(Long id) {
        return super.exists(Stock.getDepotProductDoneStockChangeIdStringKey(id));
    }

    public MnsStockChangeRo findOne(Long id) {
        if (id == null) {
            return null;
        }
        String key = Stock.getDepotProductStockChangeHashKey(id);
        Map<byte[], byte[]> map = hgetAll(key);
        if (MapUtils.isNotEmpty(map)) {
            MnsStockChangeRo ro = new MnsStockChangeRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    /**
     * A null changeId writes nothing; the bill is stored as the marker's value.
     */
    public void saveDoneStockChange(Long changeId, String bill) {
        if (changeId != null) {
            super.setex(Stock.getDepotProductDoneStockChangeIdStringKey(changeId),
                        THREE_DAYS_TO_EXPIRE,
                        RedisUtil.toByteArray(bill));
        }
    }

    /**
     * Adds keys in batches of 500: 1200 keys become calls of 500, 500 and 200.
     */
    public void saveDepotProductToBeRemovedKeys(OssType ossType, List<String> depotProductKeys) {
        if (CollectionUtils.isEmpty(depotProductKeys)) {
            return;
        }
        List<String> keys = Lists.newArrayList();
        for (String key : depotProductKeys) {
            keys.add(key);
            if (keys.size() == 500) {
                super.sadd(Stock.getDepotProductToBeRemovedSetKey(ossType.getName()), ArrayUtils.toArray(keys));
                keys.clear();
            }
        }
        if (CollectionUtils.isNotEmpty(keys)) {
            super.sadd(Stock.getDepotProductToBeRemovedSetKey(ossType.getName()), ArrayUtils.toArray(keys));
        }
    }

    public Long removeValidDepotProductKeys(OssType ossType, List<String> validDepotProductKeys) {
        return super.srem(Stock.getDepotProductToBeRemovedSetKey(ossType.getName()), ArrayUtils.toArray(validDepotProductKeys));
    }

    /**
     * Whatever removeValidDepotProductKeys did not take out of the set.
     */
    public List<String> getInvalidDepotProductKeys(OssType ossType) {
        Set<byte[]> bytes = super.smembers(Stock.getDepotProductToBeRemovedSetKey(ossType.getName()));
        return RedisUtil.bytesSetToStringList(bytes);
    }

    /**
     * Drops the whole set, so the next sweep starts empty.
     */
    public void cleanDepotProductKeys(OssType ossType) {
        super.del(Stock.getDepotProductToBeRemovedSetKey(ossType.getName()));
    }

    public void deleteByKeys(List<String> keys) {
        super.pipeDel(keys);
    }
}
