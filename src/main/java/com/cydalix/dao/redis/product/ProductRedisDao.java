/*
 * Stores product records as Redis hashes keyed by product id, along with several side structures.
 * These are a centerId-to-productId string key that every save rewrites, stock and virtual-stock
 * counters changed in place by hash increments, and a per-product lock-sell state. That state is a
 * company id set, a hash holding the sell window, and one global set of product ids that have
 * lock-sell companies. get passes a 5-second duration to loadFromCacheOrCacheLoader, while batch
 * reads, counter reads and lock-sell lookups go straight to Redis. saveLockSell replaces a
 * product's lock-sell state as a whole, and isLockSell needs the window hash that saveLockSell
 * writes.
 */
package com.cydalix.dao.redis.product;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.lock.LockSellProductRo;
import com.cydalix.common.ro.product.ProductRo;
import com.cydalix.common.util.RedisUtil;
import com.google.common.cache.CacheLoader;
import com.google.common.collect.Lists;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.MapUtils;
import org.codelogger.utils.CollectionUtils;
import org.codelogger.utils.JudgeUtils;
import org.springframework.stereotype.Component;

@Component
public class ProductRedisDao extends CommonRedisDao {

    /**
     * Setting last sync time.
     *
     * @param key             the key
     * @param currentTimeMill the current time mill
     */
    public void settingLastSyncTime(String key, Long currentTimeMill){
        // The millis are stored as their decimal string, and gettingLastSyncTime hands back that
        // same string, so callers parse it themselves.
        super.set(key,String.valueOf(currentTimeMill));
    }

    public String gettingLastSyncTime(String key){
        return super.getString(key);
    }

    /**
     * Save.
     *
     * @param ro the ro
     */
    public void save(ProductRo ro) {

        // Writes the hash first, then points the product's centerId at this id, so
        // getProductRoByCenterId resolves to the most recently saved product for that center.
        hmset(RedisKeyGenerator.Product.getProductHashKey(ro.getId()), ro.toMap());
        mapCenterIdToProductId(ro.getCenterId(), ro.getId());
    }

    /**
     * Delete.
     *
     * @param id the id
     */
    public void delete(final Long id) {
        // Only the product hash is removed; the centerId mapping and the lock-sell keys are left
        // as they are.
        del(RedisKeyGenerator.Product.getProductHashKey(id));
    }

    /**
     * Get product ro.
     *
     * @param productId the product id
     * @return the product ro
     */
    public ProductRo get(final Long productId) {

        if (productId == null) {
            return null;
        }

        // The loader reads the whole hash under the generated key and returns null when it is
        // absent or empty; "get" and the 5-second duration are the cache arguments.
        return loadFromCacheOrCacheLoader("get", new CacheLoader<String, ProductRo>() {

            @Override
            public ProductRo load(String key) throws Exception {

                Map<byte[], byte[]> map = hgetAll(key);
                if (MapUtils.isNotEmpty(map)) {
                    ProductRo ro = new ProductRo();
                    ro.fromMap(map);
                    return ro;
                }

                return null;
            }

        }, RedisKeyGenerator.Product.getProductHashKey(productId), TimeUnit.SECONDS, 5);

    }

    /**
     * Increase sales volume.
     *
     * @param id       the id
     * @param quantity the quantity
     */
    public void incSalesVolume(Long id, int quantity) {
        // HINCRBY adds quantity to the salesVolume field, so a negative quantity lowers it.
        super.hincrBy(RedisKeyGenerator.Product.getProductHashKey(id), "salesVolume".getBytes(), quantity);
    }

    /**
     * Increase page view.
     *
     * @param id       the id
     * @param pageView the page view
     */
    public void incPageView(Long id, int pageView) {
        super.hincrBy(RedisKeyGenerator.Product.getProductHashKey(id), "pageView".getBytes(), pageView);
    }

    /**
     * 获取所有的默认推荐产品id<br>
     * id根据在zsortedSet里面的score排序
     *
     * @return product ids
     */
    public List<Long> getDefaultRecommedProductIds() {
        // Using -inf to +inf takes every member, and ZRANGEBYSCORE returns them in ascending score
        // order, which becomes the list order.
        Set<String> idSet = zrangeByScore(RedisKeyGenerator.Product.getDefaultRecommendProductSortSetKey(), "-inf",
                "+inf");
        return RedisUtil.stringSetToLongList(idSet);
    }

    /**
     * 减少显示数量
     * 
     * @param productId
     * @param showQuantity
     */
    public void reduceShowQuantity(Long productId, int showQuantity, boolean isReduce) {

        // The flag only picks the sign: with showQuantity 3, isReduce true sends -3 to hincrBy and
        // false sends +3, on the same stock field that getShowQuantity reads.
        int reduce = isReduce ? -1 : 1;

        super.hincrBy(RedisKeyGenerator.Product.getProductHashKey(productId),
                RedisUtil.toByteArray(RedisKeyGenerator.Product.getStockFieldName()), reduce * showQuantity);
    }

    /**
     * 获得显示数量
     * 
     * @param id
     * @return
     */
    public Integer getShowQuantity(Long id) {
        byte[] b = super.hget(RedisKeyGenerator.Product.getProductHashKey(id),
                RedisKeyGenerator.Product.getStockFieldName());

        // An absent field gives null rather than 0, so callers can tell an unset stock from a zero
        // stock.
        if (b != null) {
            return RedisUtil.byteArrayToInt(b);
        }
        else {
            return null;
        }

    }

    /**
     * 减少库存
     *
     * @param productId
     * @param quantity
     */
    public void reduceVirtualQuantity(Long productId, int quantity, boolean isReduce) {

        // Same sign rule as reduceShowQuantity, but it works on the virtual stock field; with
        // quantity 2, true adds -2 and false adds +2.
        int reduce = isReduce ? -1 : 1;

        super.hincrBy(RedisKeyGenerator.Product.getProductHashKey(productId),
                RedisUtil.toByteArray(RedisKeyGenerator.Product.getVitualStockFieldName()), reduce * quantity);
    }

    public Integer getVirtualQuantity(Long id) {
        byte[] b = super.hget(RedisKeyGenerator.Product.getProductHashKey(id),
                RedisKeyGenerator.Product.getVitualStockFieldName());
        // Null when the virtual stock field was never written, otherwise the field decoded as an
        // int.
        if (b != null) {
            return RedisUtil.byteArrayToInt(b);
        }
        else {
            return null;
        }
    }

    /**
     * 通过CenterId获得ProductRo
     *
     * @param centerId
     * @return
     */
    public ProductRo getProductRoByCenterId(String centerId) {
        byte[] b = super.get(RedisKeyGenerator.Product.getCenterIdToProductIdKey(centerId));
        Long productId = RedisUtil.byteArrayToLong(b);
        // Only a non-null id goes on to the cached get, so an unknown centerId returns null
        // without reading any product hash.
        return productId != null ? get(productId) : null;
    }

    /**
     * 维护CenterId到ProductId的映射列表
     *
     * @param centerId
     */
    public void mapCenterIdToProductId(String centerId, Long productId) {

        // A plain string key per centerId, so each center maps to exactly one product id and a
        // later call overwrites an earlier one.
        super.set(RedisKeyGenerator.Product.getCenterIdToProductIdKey(centerId), RedisUtil.toByteArray(productId));
    }

    /**
     * 保存供应商商品对应的配送中心集合
     * 
     * @param companyIds
     * @param productId
     */
    public void saveLockSell(List<Long> companyIds, Long productId, Timestamp sellStartTime, Timestamp sellEndTime) {
        // With no product id or no complete sell window nothing is written, and any lock-sell
        // state stored earlier is left as it was.
        if(null == productId || null == sellStartTime || null == sellEndTime) {
            return;
        }

        // 删除锁量集合原有数据
        super.del(RedisKeyGenerator.ProductCompany.getCompanyProductLockSellSetKey(productId));

        // 写入企业集合
        for (Long companyId : companyIds) {
            // Each company id is stored as its decimal string bytes, which getLockSell parses back
            // with Long.parseLong.
            super.sadd(RedisKeyGenerator.ProductCompany.getCompanyProductLockSellSetKey(productId),
                    String.valueOf(companyId).getBytes());
        }

        // 维护有锁量商品集合
        if (CollectionUtils.isEmpty(companyIds)) {
            // An empty company list removes the product from the global set and drops its window
            // hash, so isLockSell returns false and getLockSellProductIdAll skips the product.
            super.srem(RedisKeyGenerator.ProductCompany.getProductLockSellCompanySetKey(),
                    String.valueOf(productId).getBytes());
            // 删除锁量商品对象集合
            super.del(RedisKeyGenerator.ProductCompany.getProductLockSellRoCompanySetKey(productId));
        } else {
            // A non-empty list registers the product globally and writes the window that
            // isLockSell checks before testing membership.
            super.sadd(RedisKeyGenerator.ProductCompany.getProductLockSellCompanySetKey(),
                    String.valueOf(productId).getBytes());
            // 写入锁量商品对象集合
            super.hmset(RedisKeyGenerator.ProductCompany.getProductLockSellRoCompanySetKey(productId),
                    new LockSellProductRo(productId,sellStartTime,sellEndTime).toMap());
        }

    }

    /**
     * 通过商品ID获取增加锁量的供应商IDs
     *
     * @param productId
     * @return
     */
    public List<Long> getLockSell(Long productId) {
        if(null == productId) {
            return Lists.newArrayList();
        }

        // SMEMBERS returns members in no fixed order, so the returned list order is not stable
        // between calls.
        Set<byte[]> lockCompanyIds = super.smembers(RedisKeyGenerator.ProductCompany.getCompanyProductLockSellSetKey(productId));
        if (CollectionUtils.isNotEmpty(lockCompanyIds)) {
            List<Long> companyIds = Lists.newArrayList();
            for (byte[] companyId : lockCompanyIds) {
                companyIds.add(Long.parseLong(new String(companyId)));
            }
            return companyIds;
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * 根据商品id获取 有锁量区域商品对象
     * 
     * @param productId
     * @return
     */
    public LockSellProductRo findLockSellProductRoByProduct(Long productId) {
        // The object is filled and returned only when the hash has fields; otherwise the caller
        // gets null.
        LockSellProductRo ro = new LockSellProductRo();

        Map<byte[], byte[]> map = super.hgetAll(RedisKeyGenerator.ProductCompany.getProductLockSellRoCompanySetKey(productId));
        if (MapUtils.isNotEmpty(map)) {
            ro.fromMap(map);
            return ro;
        } else {
            return null;
        }
    }

    /**
     * 判断商品是否属于锁量商品，若是锁量商品需要判断是否在有效期内
     * 
     * @param productId
     * @param companyId
     * @return
     */
    public Boolean isLockSell(Long productId, Long companyId) {
        // A missing product or company id counts as not lock-sell.
        if(JudgeUtils.hasNull(productId,companyId)) {
            return false;
        }

        LockSellProductRo lockSellProductRo = findLockSellProductRoByProduct(productId);
        if (null != lockSellProductRo) {
            Long lockStartTime = lockSellProductRo.getLockStartTime().getTime();
            Long lockEndTime = lockSellProductRo.getLockEndTime().getTime();
            Long nowTime = System.currentTimeMillis();
            // 当前时间在锁定销售时间内
            if(nowTime <=lockEndTime && nowTime >=lockStartTime) {
                // Inside the window, the result rests only on whether the company is in the
                // product's company set.
                return super.sismember(RedisKeyGenerator.ProductCompany.getCompanyProductLockSellSetKey(productId),RedisUtil.toByteArray(companyId));
            } else {
                logger.debug("锁定销售商品没在有效期，当前时间: {}, 开始时间: {}, 结束时间: {}", nowTime, lockStartTime, lockEndTime);
                return false;
            }
        }

        return false;
    }

    /**
     * 获取所有锁量商品
     * @return
     */
    public List<LockSellProductRo> getLockSellProductIdAll() {
        // The global set that saveLockSell keeps up to date; its members are decimal strings of
        // product ids.
        Set<byte[]> productIdsBytes = super.smembers(RedisKeyGenerator.ProductCompany.getProductLockSellCompanySetKey());

        List<Long> productIds = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(productIdsBytes)) {
            for (byte[] productId : productIdsBytes) {
                productIds.add(Long.parseLong(new String(productId)));
            }
        }

        List<LockSellProductRo> lockSellProductRos = Lists.newArrayList();
        // One hash read per product; a product whose window hash is missing is left out of the
        // result.
        for(Long productId : productIds) {
            LockSellProductRo lockSellProductRo = findLockSellProductRoByProduct(productId);
            if(null != lockSellProductRo) {
                lockSellProductRos.add(lockSellProductRo);
            }
        }

        return lockSellProductRos;
    }

    /**
     * 批量获得商品
     * 
     * @param productIds
     * @return
     */
    public Map<Long, ProductRo> getProductsByIds(List<Long> productIds) {
        Map<Long, ProductRo> productRoMap = new HashMap<Long, ProductRo>();
        // Null or empty input returns an empty map, and null ids are skipped before keys are
        // built.
        if (CollectionUtils.isNotEmpty(productIds)) {
            List<String> productKeys = new ArrayList<String>(productIds.size());
            for (Long productId : productIds) {
                if (productId != null) {
                    productKeys.add(RedisKeyGenerator.Product.getProductHashKey(productId));
                }
            }
            // One pipelined HGETALL per key, with the responses returned in key order.
            List roMaps = super.pipeHgetall(productKeys);
            for (Object roMap : roMaps) {
                ProductRo productRo = RoConverter.fromMap((Map) roMap, ProductRo.class);
                if (productRo != null) {
                    // Entries are keyed by the id inside each record, so duplicate input ids
                    // collapse into a single entry and missing products are absent.
                    productRoMap.put(productRo.getId(), productRo);
                }
            }

        }
        return productRoMap;
    }
}
