package com.cydalix.dao.redis.config;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.bean.RoKeyGenerator;
import com.cydalix.common.ro.product.SpecialProductConfigRo;
import com.cydalix.common.util.RedisUtil;
import com.google.common.cache.CacheLoader;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.codelogger.utils.ArrayUtils;
import org.springframework.stereotype.Component;

/**
 * 特殊产品设置相关操作
 */
@Component
public class ProductConfigRedisDao extends CommonRedisDao {

    /**
     * The product id serves as both hash id and index member. The score is save time, so findAll
     * lists the most recent save last.
     */
    public SpecialProductConfigRo saveSpecialProductConfig(final SpecialProductConfigRo ro) {
        hmset(RoKeyGenerator.getHashKey(SpecialProductConfigRo.class, ro.getProductId()), RoConverter.toMap(ro));
        zadd(RoKeyGenerator.getIdSortedSetKey(SpecialProductConfigRo.class), System.currentTimeMillis(), RedisUtil.toByteArray(ro.getProductId()));
        return ro;
    }

    public SpecialProductConfigRo getSpecialProductConfig(final Long productId) {
        if (productId == null) {
            return null;
        }
        // The Guava loader reads the hash only on a cache miss for this key. 5 seconds is the
        // duration passed to the cache.
        return loadFromCacheOrCacheLoader("getSpecialProductConfig", new CacheLoader<String, SpecialProductConfigRo>() {
            @Override
            public SpecialProductConfigRo load(String key) throws Exception {
                return RoConverter.fromMap(hgetAll(key), SpecialProductConfigRo.class);
            }
        }, RoKeyGenerator.getHashKey(SpecialProductConfigRo.class, productId), TimeUnit.SECONDS, 5L);
    }

    /**
     * A null productId is ignored.
     */
    public void deleteSpecialProductConfig(final Long productId) {
        if (productId == null) {
            return;
        }
        del(RoKeyGenerator.getHashKey(SpecialProductConfigRo.class, productId));
        zrem(RoKeyGenerator.getIdSortedSetKey(SpecialProductConfigRo.class), productId.toString());
    }

    public List<SpecialProductConfigRo> findAllSpecialProductConfig() {
        final Set<byte[]> idKeys = zRange(RoKeyGenerator.getIdSortedSetKey(SpecialProductConfigRo.class), 0L, -1L);
        String[] ids = RedisUtil.bytesSetToStringArray(idKeys);
        List<SpecialProductConfigRo> ros = Lists.newArrayList();
        if (ArrayUtils.isNotEmpty(ids)) {
            List<String> roHashKeys = Lists.newArrayList();
            for (String id : ids) {
                roHashKeys.add(RoKeyGenerator.getHashKey(SpecialProductConfigRo.class, id));
            }
            List<Object> roMaps = pipeHgetall(roHashKeys);
            // Entries whose hash is gone are passed to fromMap without filtering.
            for (Object roMap : roMaps) {
                ros.add(RoConverter.fromMap((Map<byte[], byte[]>) roMap, SpecialProductConfigRo.class));
            }
        }
        return ros;
    }
}
