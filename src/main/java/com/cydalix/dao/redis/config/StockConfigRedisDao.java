/*
 * Keeps the single stock configuration in one Redis hash under a fixed key. get returns null when
 * the hash is empty, and save merges fields into it with hmset.
 */
package com.cydalix.dao.redis.config;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.config.StockConfigRo;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

/**
 * StockConfigRedisDao
 */
@Component
public class StockConfigRedisDao extends CommonRedisDao {

    public StockConfigRo get() {
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.StockConfig.getStockConfigHashKey());

        // An empty map means no stock config has been saved, so null is returned instead of a
        // blank object.
        if (MapUtils.isNotEmpty(map)) {
            StockConfigRo stockConfigRo = new StockConfigRo();
            stockConfigRo.fromMap(map);
            return stockConfigRo;
        }
        return null;
    }

    public void save(StockConfigRo ro) {
        // Fields not in ro.toMap() remain in the hash from earlier saves.
        hmset(RedisKeyGenerator.StockConfig.getStockConfigHashKey(), ro.toMap());
    }
}
