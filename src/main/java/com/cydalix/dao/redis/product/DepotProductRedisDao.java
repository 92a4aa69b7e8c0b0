/*
 * Stores depot-level product records as Redis hashes keyed by product id and depot id, either
 * singly or as one pipelined batch. Single reads go through loadFromCacheOrCacheLoader with a
 * five-second setting, and the hash is read only when that call invokes the loader. Batch reads
 * build one key per product id for a given depot and pipeline the hash reads.
 */
package com.cydalix.dao.redis.product;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.product.DepotProductRo;
import com.cydalix.common.ro.product.ProductRo;
import com.google.common.cache.CacheLoader;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.codelogger.utils.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class DepotProductRedisDao extends CommonRedisDao {

    public void save(DepotProductRo ro) {
        hmset(RedisKeyGenerator.DepotProduct.getDepotProductHashKey(ro.getProductId(),
                ro.getDepotId()), ro.toMap());
    }

    public void delete(Long productId, String depotId) {
        del(RedisKeyGenerator.DepotProduct.getDepotProductHashKey(productId, depotId));
    }

    /**
     * A null product id or blank depot id returns null before any cache or Redis access.
     */
    public DepotProductRo get(final Long productId, final String depotId) {
        if (productId == null || StringUtils.isBlank(depotId)) {
            return null;
        }

        String depotProductHashKey = RedisKeyGenerator.DepotProduct.getDepotProductHashKey
                (productId, depotId);
        // The base class receives the name "get", this loader, the hash key and 5 seconds; the
        // loader is given the hash key as its argument and returns null for an empty hash.
        return loadFromCacheOrCacheLoader("get", new
                CacheLoader<String, DepotProductRo>() {
                    @Override
                    public DepotProductRo load(String key) throws Exception {
                        Map<byte[], byte[]> map = hgetAll(key);
                        if (MapUtils.isNotEmpty(map)) {
                            DepotProductRo ro = new DepotProductRo();
                            ro.fromMap(map);
                            return ro;
                        }
                        return null;
                    }
                }, depotProductHashKey, TimeUnit.SECONDS, 5);
    }

    public void save(List<DepotProductRo> depotProductRos) {
        if (CollectionUtils.isEmpty(depotProductRos)) {
            return;
        }
        // A linked map keeps input order; records with the same product and depot collapse to the
        // last one.
        Map<byte[], Map<byte[], byte[]>> roMaps = Maps.newLinkedHashMap();
        for (DepotProductRo ro : depotProductRos) {
            roMaps.put(RedisKeyGenerator.DepotProduct.getDepotProductHashKey(ro.getProductId(),
                    ro.getDepotId()).getBytes(),
                    ro.toMap());
        }
        pipeHmset(roMaps);
    }

    /**
     * Only the product ids in the map's keys are used; the ProductRo values are ignored. Missing
     * records are left out, so the list can hold fewer entries than the map.
     */
    public List<DepotProductRo> getDepotProductRosByDepotIdAndProductIds(
            String depotId, Map<Long, ProductRo> productRoMap) {
        if (StringUtils.isBlank(depotId) || MapUtils.isEmpty(productRoMap)) {
            return Lists.newArrayList();
        }
        List<DepotProductRo> depotProductRos = new ArrayList<>(productRoMap.size());
        List<String> keys = new ArrayList<>(productRoMap.size());
        for (Long productId : productRoMap.keySet()) {
            keys.add(RedisKeyGenerator.DepotProduct.getDepotProductHashKey(productId, depotId));
        }
        List roMaps = super.pipeHgetall(keys);
        for (Object roMap : roMaps) {
            DepotProductRo depotProductRo = RoConverter.fromMap((Map) roMap, DepotProductRo.class);
            if (depotProductRo != null) {
                depotProductRos.add(depotProductRo);
            }
        }
        return depotProductRos;
    }
}
