/*
 * Stores product price records in Redis as one hash per record and tracks every saved id in a
 * sorted set scored by save time. The id is built from the area number and center id and stamped
 * onto the record before writing, so reads by area and center can rebuild the same key without a
 * separate index. Reads go through findOne for a single record or through findByIds, which
 * pipelines hash reads. findByAreaNoAndProducts maps those batched results back to product ids.
 * Deletes remove both the hash and the sorted-set member.
 */
package com.cydalix.dao.redis.price;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.bean.RoKeyGenerator;
import com.cydalix.common.ro.price.PriceRo;
import com.cydalix.common.ro.product.ProductRo;
import com.cydalix.common.util.RedisUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 商品价格ro DAO。
 *
 */
@Component
public class PriceRedisDao extends CommonRedisDao {

    /**
     * Joins the two parts with an underscore, e.g. areaNo "A01" and centerId "C9" give "A01_C9"; a
     * null part becomes the text "null".
     */
    public static String getId(String areaNo, String centerId) {
        return String.format("%s_%s", areaNo, centerId);
    }

    /**
     * Overwrites any id already on the passed record and returns that same instance; re-saving an
     * existing id only moves its sorted-set score to the current time.
     */
    public PriceRo save(PriceRo priceRo) {

        priceRo.setId(getId(priceRo.getAreaNo(), priceRo.getCenterId()));

        hmset(RoKeyGenerator.getHashKey(priceRo.getClass(), priceRo.getId()), RoConverter.toMap(priceRo));
        zadd(RoKeyGenerator.getIdSortedSetKey(priceRo.getClass()), System.currentTimeMillis(), RedisUtil
                .toByteArray(priceRo.getId()));
        return priceRo;
    }

    /**
     * Null or empty lists do nothing; all hashes are written in one pipeline, then all ids in a
     * second pipeline with one shared timestamp.
     */
    public void save(List<PriceRo> ros) {

        if (CollectionUtils.isEmpty(ros)) {
            return;
        }

        Map<byte[], Map<byte[], byte[]>> idToRo = Maps.newHashMap();
        List<String> ids = Lists.newArrayList();
        for (PriceRo ro : ros) {
            ro.setId(getId(ro.getAreaNo(), ro.getCenterId()));
            idToRo.put(RoKeyGenerator.getHashKey(PriceRo.class, ro.getId()).getBytes(), RoConverter.toMap(ro));
            ids.add(ro.getId());
        }

        super.pipeHmset(idToRo);
        super.pipeZadd(RoKeyGenerator.getIdSortedSetKey(PriceRo.class), System.currentTimeMillis(), ids);
    }

    public PriceRo findOne(String id) {

        if (StringUtils.isBlank(id)) {
            return null;
        }

        return RoConverter.fromMap(hgetAll(RoKeyGenerator.getHashKey(PriceRo.class, id)), PriceRo.class);
    }

    public PriceRo findByAreaNoAndCenterId(String areaNo, String centerId) {

        if (StringUtils.isBlank(areaNo) || StringUtils.isBlank(centerId)) {
            return null;
        }
        return findOne(getId(areaNo, centerId));
    }

    /**
     * When several products share a center id, the last one wins; prices not found in Redis are
     * simply absent from the returned map.
     */
    public Map<Long, PriceRo> findByAreaNoAndProducts(String areaNo, Collection<ProductRo> products) {

        HashMap<Long, PriceRo> priceRoMap = Maps.newHashMap();

        if (StringUtils.isBlank(areaNo) || CollectionUtils.isEmpty(products)) {
            return priceRoMap;
        }

        Map<String, ProductRo> centIdToProduct = new HashMap<>(products.size());
        for (ProductRo product : products) {
            centIdToProduct.put(product.getCenterId(), product);
        }

        Collection<String> idKeys = Lists.newArrayList();
        for (String productCenterId : centIdToProduct.keySet()) {
            // These are full hash keys rather than bare ids, because findByIds hands its argument
            // unchanged to pipeHgetall.
            idKeys.add(RoKeyGenerator.getHashKey(PriceRo.class, getId(areaNo, productCenterId)));
        }

        List<PriceRo> priceRos = findByIds(idKeys);
        for (PriceRo priceRo : priceRos) {
            // Each price's stored center id finds the product whose key produced it, and the
            // result is keyed by that product's id.
            priceRoMap.put(centIdToProduct.get(priceRo.getCenterId()).getId(), priceRo);
        }

        return priceRoMap;
    }

    public void delete(String id) {

        del(RoKeyGenerator.getHashKey(PriceRo.class, id));
        zrem(RoKeyGenerator.getIdSortedSetKey(PriceRo.class), id);
    }

    /**
     * Blank parts skip the delete; otherwise this behaves like delete(id) on the composed id.
     */
    public void delete(String areaNo, String centerId) {

        if (StringUtils.isBlank(areaNo) || StringUtils.isBlank(centerId)) {
            return;
        }

        String id = getId(areaNo, centerId);
        del(RoKeyGenerator.getHashKey(PriceRo.class, id));
        zrem(RoKeyGenerator.getIdSortedSetKey(PriceRo.class), id);
    }

    public List<PriceRo> findByIds(Collection<String> ids) {

        List<PriceRo> priceRos = Lists.newArrayList();
        // The argument goes straight to pipeHgetall, so callers pass full hash keys, not bare ids.
        List roMaps = pipeHgetall(ids);
        for (Object roMap : roMaps) {
            PriceRo priceRo = RoConverter.fromMap((Map) roMap, PriceRo.class);
            // Results that convert to null or carry no id are dropped, so the list can be shorter
            // than the input.
            if (priceRo != null && StringUtils.isNotBlank(priceRo.getId())) {
                priceRos.add(priceRo);
            }
        }
        return priceRos;
    }
}
