/*
 * Keeps the single price configuration in one Redis hash under a fixed key. get returns null when
 * the hash is empty, and save merges fields into it with hmset.
 */
package com.cydalix.dao.redis.config;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.config.PriceConfigRo;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

/**
 * PriceConfigRedisDao
 */
@Component
public class PriceConfigRedisDao extends CommonRedisDao {

    public PriceConfigRo get() {
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.PriceConfig.getPriceConfigHashKey());

        // An empty map means no price config has been saved, so null is returned instead of a
        // blank object.
        if (MapUtils.isNotEmpty(map)) {
            PriceConfigRo priceConfigRo = new PriceConfigRo();
            priceConfigRo.fromMap(map);
            return priceConfigRo;
        }
        return null;
    }

    public void save(PriceConfigRo ro) {
        // Fields not in ro.toMap() remain in the hash from earlier saves.
        hmset(RedisKeyGenerator.PriceConfig.getPriceConfigHashKey(), ro.toMap());
    }
}
