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
        try {
            jedis = jedisPool.getResource();
            String tsStr = String.valueOf(System.currentTimeMillis());
            isGetLock = "OK".equals(jedis.set(lockName, tsStr, "NX", "EX", lockMaxTimeInSecond));

            return handler.handle(isGetLock);
        } finally {
            if (jedis != null) {
                if (isGetLock) {
                    jedis.del(lockName);
                }

                jedisPool.returnResource(jedis);
            }
        }
    }
}
