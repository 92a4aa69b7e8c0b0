/*
 * Keeps the single app configuration as one Redis hash under a fixed key. get rebuilds it,
 * returning null when the hash is empty.
 */
package com.cydalix.dao.redis.config;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.config.AppConfigRo;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

/**
 * APP AppConfigRedisDao
 */
@Component
public class AppConfigRedisDao extends CommonRedisDao {

    public AppConfigRo get() {
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.AppConfig.getAppConfigHashKey());
        if (MapUtils.isNotEmpty(map)) {
            AppConfigRo ro = new AppConfigRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    public void add(AppConfigRo ro) {
        // hmset sets only the given fields, so fields missing from ro.toMap() keep their earlier
        // values in the hash.
        hmset(RedisKeyGenerator.AppConfig.getAppConfigHashKey(), ro.toMap());
    }

}
