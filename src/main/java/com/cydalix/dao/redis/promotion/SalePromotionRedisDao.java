/*
 * Keeps sale promotions in Redis. Each promotion is a hash, and its id sits in a sorted set scored
 * by save time. Three kinds of id sets sit beside them: promotions that target all products,
 * promotions that target categories, and, per product, the promotions that apply to it.
 * Promotional stock for each promotion and product pair is a list holding one element per
 * remaining unit. saveStockQuantity pushes one element per unit and reduceStockQuantity pops one
 * per unit, so getStockQuantity is just the list length. Set members are decimal strings of the
 * ids, read back through RedisUtil string-to-long conversions.
 */
package com.cydalix.dao.redis.promotion;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.bean.RoKeyGenerator;
import com.cydalix.common.ro.promotion.SalePromotionRo;
import com.cydalix.common.util.RedisUtil;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.codelogger.utils.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class SalePromotionRedisDao extends CommonRedisDao {


    /**
     * Save.
     *
     * @param ro the ro
     */
    public void save(SalePromotionRo ro) {
        super.hmset(RoKeyGenerator.getHashKey(SalePromotionRo.class, ro.getId()), ro.toMap());
        // The score is the save time, so saving again moves the id later in getAll's order.
        zadd(RoKeyGenerator.getIdSortedSetKey(ro.getClass()), System.currentTimeMillis(), RedisUtil.toByteArray(ro.getId()));
    }

    /**
     * Get SalePromotionRo.
     *
     * @param salePromotionId the salePromotion id
     * @return the SalePromotion ro
     */
    public SalePromotionRo get(final Long salePromotionId) {
        if (salePromotionId == null) {
            return null;
        }
        Map<byte[], byte[]> map = hgetAll(RoKeyGenerator.getHashKey(SalePromotionRo.class, salePromotionId));
        if (MapUtils.isNotEmpty(map)) {
            SalePromotionRo ro = new SalePromotionRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    /**
     * Find all SalePromotionRo by its ids.
     *
     * @param ids the salePromotion ids
     * @return the SalePromotion list.
     */
    public List<SalePromotionRo> findAll(Collection<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return Lists.newArrayList();
        }
        Collection<String> keys = Lists.newArrayList();
        for (Long id : ids) {
            keys.add(RoKeyGenerator.getHashKey(SalePromotionRo.class, id));
        }
        // One pipelined HGETALL per key; the results come back in the order of the ids passed in.
        List roMaps = pipeHgetall(keys);

        List<SalePromotionRo> salePromotionRos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(roMaps)) {
            for (Object roMap : roMaps) {
                // Converted results are added in pipeline order with no null filter.
                salePromotionRos.add(RoConverter.fromMap((Map<byte[], byte[]>) roMap, SalePromotionRo.class));
            }
        }
        return salePromotionRos;
    }

    /**
     * Delete SalePromotion By id.
     *
     * @param salePromotionId the salePromotion id
     */
    public void delete(Long salePromotionId) {
        logger.debug("delete SalePromotionRo {}", RoKeyGenerator.getHashKey(SalePromotionRo.class, salePromotionId));
        // Both the hash and the sorted-set member are removed, so getAll no longer lists the
        // promotion.
        del(RoKeyGenerator.getHashKey(SalePromotionRo.class, salePromotionId));
        zrem(RoKeyGenerator.getIdSortedSetKey(SalePromotionRo.class), RedisUtil.toByteArray(salePromotionId));
    }

    /**
     * 获取所有的SalePromotion<br>
     * 
     * @return SalePromotionRo list.
     */
    public List<SalePromotionRo> getAll() {
        // The full range in ascending save-time order, turned into ids and loaded through
        // findAll's pipeline.
        Set<byte[]> idKeys = zRange(RoKeyGenerator.getIdSortedSetKey(SalePromotionRo.class), 0, -1);
        List<Long> ids = RedisUtil.bytesSetToLongList(idKeys);
        return findAll(ids);
    }

    // 销售促销为适用所有商品时保存在这个集合

    public void saveSalePromotionTargetTypeAll(Long salePromotionId) {
        super.sadd(RedisKeyGenerator.SalePromotion.getSalePromotionTargetTypeAllSetKey(),
                String.valueOf(salePromotionId).getBytes());
    }

    public List<Long> getSalePromotionTargetTypeAll() {
        Set<byte[]> bytes = super.smembers(RedisKeyGenerator.SalePromotion.getSalePromotionTargetTypeAllSetKey());
        // Members are decimal strings, so they are decoded to strings first and then parsed to
        // longs.
        List<String> strings = RedisUtil.bytesSetToStringList(bytes);
        return RedisUtil.strListToLongList(strings);
    }

    public void deleteSalePrmotionTargetTypeAll(Long salePromotionId) {
        logger.debug("deleteSalePrmotionTargetTypeAll {} salePromotionId is {}", RedisKeyGenerator.SalePromotion.getSalePromotionTargetTypeAllSetKey(), salePromotionId);
        super.srem(RedisKeyGenerator.SalePromotion.getSalePromotionTargetTypeAllSetKey(), String.valueOf(salePromotionId).getBytes());
    }

    // 销售促销为适用品类时保存在这个集合
    public void saveSalePromotionTargetTypeCategory(Long salePromotionId) {
        super.sadd(RedisKeyGenerator.SalePromotion.getSalePromotionTargetTypeCategorySetKey(),
                String.valueOf(salePromotionId).getBytes());
    }

    public List<Long> getSalePromotionTargetTypeCategory() {
        Set<byte[]> bytes=super.smembers(RedisKeyGenerator.SalePromotion.getSalePromotionTargetTypeCategorySetKey());
        return RedisUtil.strListToLongList(RedisUtil.bytesSetToStringList(bytes));
    }

    public void deleteSalePromotionTargetTypeCategory(Long salePromotionId){
        logger.debug("deleteSalePromotionTargetTypeCategory {} salePromotionId is {}", RedisKeyGenerator.SalePromotion.getSalePromotionTargetTypeCategorySetKey(), salePromotionId);
        super.srem(RedisKeyGenerator.SalePromotion.getSalePromotionTargetTypeCategorySetKey(),
                String.valueOf(salePromotionId).getBytes());
    }

    //商品对应的营销活动集合
    public void saveProductToSalePromotionList(Long productId, Long salePromotionId){
        // A set per product, so adding the same promotion twice keeps a single member.
        super.sadd(RedisKeyGenerator.ProductToSalePromotionList.getProductToSalePromotionListSetKey(productId),
                String.valueOf(salePromotionId).getBytes());
    }

    public List<Long> getProductToSalePromotionList(Long productId){
        Set<byte[]> set=super.smembers(RedisKeyGenerator.ProductToSalePromotionList.getProductToSalePromotionListSetKey(productId));
        return RedisUtil.strListToLongList(RedisUtil.bytesSetToStringList(set));
    }

    public void deleteSalePromotion(Long productId, Long salePromotionId){
        logger.debug("deleteSalePromotion {}", RedisKeyGenerator.ProductToSalePromotionList.getProductToSalePromotionListSetKey(productId));
        super.srem(RedisKeyGenerator.ProductToSalePromotionList.getProductToSalePromotionListSetKey(productId),
                String.valueOf(salePromotionId).getBytes());
    }

    public void saveStockQuantity(Long salePromotionId, Long productId, Integer salePromotionStockQuantity){
        // One LPUSH per unit: a quantity of 3 adds three elements, and getStockQuantity then
        // counts 3 more. Existing elements are kept, so calling again adds to the stock rather
        // than replacing it, and zero or a negative number adds nothing.
        for(int i=0;i<salePromotionStockQuantity;i++){
            super.lpush(RedisKeyGenerator.SalePromotion.getSalePromotionAndProductToStockQuantityListKey(salePromotionId, productId),
                    String.valueOf(productId).getBytes());
        }

    }

    public Integer reduceStockQuantity(Long salePromotionId, Long productId, Integer reduceQuantity){
        byte[] bytes;
        Integer reducedQuantity=0;
        // Pops one element per requested unit and stops at the first null, which means the list is
        // empty. reducedQuantity ends as the number actually taken: with 2 left and 5 requested,
        // two pops succeed, the third returns null, and 2 is returned. Each LPOP removes its
        // element atomically, so two callers cannot both take the same unit.
        for(int i=1;i<=reduceQuantity;i++){
            bytes=super.lpop(RedisKeyGenerator.SalePromotion.getSalePromotionAndProductToStockQuantityListKey(salePromotionId, productId));
            if(bytes==null){
                break;
            }
            else {
                reducedQuantity=i;
            }
        }
        return reducedQuantity;
    }

    public Integer getStockQuantity(Long salePromotionId, Long productId){
        // LLEN gives the number of units left, and it is 0 for a list that was never written or
        // has been emptied.
        return (new Long(super.llen(RedisKeyGenerator.SalePromotion.getSalePromotionAndProductToStockQuantityListKey(salePromotionId, productId)))).intValue();
    }

}
