/*
 * Keeps the single order configuration in one Redis hash under a fixed key. get returns null when
 * the hash is empty, and save merges fields into it with hmset.
 */
package com.cydalix.dao.redis.config;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.config.OrderConfigRo;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

/**
 * OrderConfigRedisDao
 */
@Component
public class OrderConfigRedisDao extends CommonRedisDao {

    public OrderConfigRo get() {
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.OrderConfig.getOrderConfigHashKey());
        if (MapUtils.isNotEmpty(map)) {
            OrderConfigRo ro = new OrderConfigRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    public void save(OrderConfigRo ro) {
        // Fields not in ro.toMap() remain in the hash from earlier saves.
        hmset(RedisKeyGenerator.OrderConfig.getOrderConfigHashKey(), ro.toMap());
    }

}
