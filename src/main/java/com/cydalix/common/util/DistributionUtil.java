/*
 * Runs a callback under a Redis lock and tells the callback whether the lock was won, so the
 * callback must handle both cases. The lock value is the current time in milliseconds, and release
 * deletes the key only while that value is still stored.
 */
package com.cydalix.common.util;

import com.cydalix.exception.CommonException;

import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;

public class DistributionUtil {
    public interface DoLockHandler<T> {
        public T handle(boolean isGetLock) throws CommonException;
    }

    public static <T> T doLock(final String lockName,
                               final DoLockHandler<T> handler,
                               final int lockMaxTimeInSecond) throws CommonException {
        ShardedJedisPool jedisPool = RedisUtil.getJedisPool();
        ShardedJedis jedis = null;
        boolean isGetLock = false;
        String tsStr = String.valueOf(System.currentTimeMillis());
        try {
            jedis = jedisPool.getResource();
            // NX sets the key only when it is absent, and EX expires it after lockMaxTimeInSecond.
            // Jedis returns "OK" on success and null when another holder already has the key.
            isGetLock = "OK".equals(jedis.set(lockName, tsStr, "NX", "EX", lockMaxTimeInSecond));

            return handler.handle(isGetLock);
        } finally {
            if (jedis != null) {
                if (isGetLock) {
                    // The Lua script compares and deletes in one atomic step on the key's shard,
                    // so a lock that expired and was taken by another caller is left in place.
                    jedis.getShard(lockName).eval("if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) end return 0", 1, lockName, tsStr);
                }

                jedisPool.returnResource(jedis);
            }
        }
    }
}
