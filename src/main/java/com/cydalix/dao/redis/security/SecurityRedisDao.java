/*
 * Keeps, for each caller key, a sorted set of string values scored by the time they were added in
 * milliseconds, and reads it back newest first.
 */
package com.cydalix.dao.redis.security;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.util.RedisUtil;

import java.util.Set;

import org.springframework.stereotype.Component;

import redis.clients.jedis.Tuple;

@Component
public class SecurityRedisDao extends CommonRedisDao {

    /**
     * Adding a value that is already present only moves its score to now. The expire call restarts
     * the lifetime on every add, so the set lasts expireSeconds after the latest record.
     */
    public void addRecord(String key, String value, int expireSeconds) {
        zadd(RedisKeyGenerator.Security.getStringValueWithTimestampScoreSortSetKey(key),
             System.currentTimeMillis(), RedisUtil.toByteArray(value));
        expire(RedisKeyGenerator.Security.getStringValueWithTimestampScoreSortSetKey(key), expireSeconds);
    }

    public Set<Tuple> getRecords(String key) {
        // The range 0 to -1 covers the whole set, and the reversed order puts the highest
        // timestamp first.
        return zrevrangeWithScore(RedisKeyGenerator.Security.getStringValueWithTimestampScoreSortSetKey(key), 0, -1);
    }
}
