/*
 * Stores authorisation settings per shop channel. Each channel has a Redis hash keyed by the
 * channel, and the channel is also added to a per-class sorted set scored by save time.
 * findByChannel reads through loadFromCacheOrCacheLoader with a five-second setting, and its
 * loader reads the hash.
 */
package com.cydalix.dao.redis.auth;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.auth.AuthChannelRo;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.bean.RoKeyGenerator;
import com.cydalix.common.shop.ShopChannel;
import com.cydalix.common.util.RedisUtil;
import com.google.common.cache.CacheLoader;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class AuthChannelRedisDao extends CommonRedisDao {

    protected static final Logger logger = LoggerFactory.getLogger(AuthChannelRedisDao.class);

    public AuthChannelRo save(AuthChannelRo ro) {
        // The key is built from ro.getClass(), while findByChannel uses AuthChannelRo.class. The
        // two match only when ro is exactly AuthChannelRo and not a subclass.
        hmset(RoKeyGenerator.getHashKey(ro.getClass(), ro.getChannel()), RoConverter.toMap(ro));
        zadd(RoKeyGenerator.getIdSortedSetKey(ro.getClass()), System.currentTimeMillis(), RedisUtil.toByteArray(ro.getChannel()));
        return ro;
    }

    public AuthChannelRo findByChannel(final ShopChannel channel) {
        if (channel == null) {
            return null;
        }
        // The hash key is both the cache key and what load reads, so one loader serves every
        // channel.
        return loadFromCacheOrCacheLoader("findOne", new CacheLoader<String, AuthChannelRo>() {
            @Override
            public AuthChannelRo load(String key) throws Exception {
                return RoConverter.fromMap(hgetAll(key), AuthChannelRo.class);
            }
        }, RoKeyGenerator.getHashKey(AuthChannelRo.class, channel), TimeUnit.SECONDS, 5L);
    }

}
