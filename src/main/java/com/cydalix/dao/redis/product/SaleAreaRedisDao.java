/*
 * Stores sale areas as Redis hashes and keeps a sorted set of the ids whose status is normal,
 * scored by the time of their last status change. save writes the hash and then syncs that set, so
 * findNormal, which walks the set and loads each hash, sees only areas last saved or changed with
 * normal status.
 */
package com.cydalix.dao.redis.product;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.model.IStatus;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.product.SaleAreaRo;
import com.cydalix.common.util.RedisUtil;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.codelogger.utils.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class SaleAreaRedisDao extends CommonRedisDao {

    public void save(SaleAreaRo ro) {

        hmset(RedisKeyGenerator.Product.getAreaSaleHashKey(ro.getId()), ro.toMap());

        changeStatus(ro.getId(), ro.getStatus());

    }

    public void changeStatus(Integer saleAreaId, Integer status) {
        long currentTimeMillis = System.currentTimeMillis();
        // Objects.equals treats a null status as not normal, so such an area is removed from the
        // set.
        if (Objects.equals(status, IStatus.STATUS_NORMAL)) {
            // ZADD on an existing member resets its score to now, so the set orders areas by their
            // most recent normal marking.
            zadd(RedisKeyGenerator.Product.getAreaSaleOfStatusNormalSetKey(), currentTimeMillis,
                    RedisUtil.toByteArray(saleAreaId));
        } else {
            zrem(RedisKeyGenerator.Product.getAreaSaleOfStatusNormalSetKey(), RedisUtil.toByteArray(saleAreaId));
        }
    }

    /**
     * 获取所有状态正常的销售区域
     * 
     * @return 销售区域列表
     */
    public List<SaleAreaRo> findNormal() {
        // The range 0 to -1 covers the whole set, in ascending score order, oldest marking first.
        Set<byte[]> idBytesSet = zRange(RedisKeyGenerator.Product.getAreaSaleOfStatusNormalSetKey(), 0, -1);
        List<SaleAreaRo> saleAreaRo = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(idBytesSet)) {
            for (byte[] idBytes : idBytesSet) {
                // findOne returns null for an id whose hash is gone, and that null is added to the
                // list as is.
                saleAreaRo.add(findOne(RedisUtil.byteArrayToInt(idBytes)));
            }
        }
        return saleAreaRo;
    }

    public SaleAreaRo findOne(Integer areaId) {
        String saleAreaKey = RedisKeyGenerator.Product.getAreaSaleHashKey(areaId);
        Map<byte[], byte[]> map = hgetAll(saleAreaKey);
        if (MapUtils.isNotEmpty(map)) {
            SaleAreaRo saleAreaRo = new SaleAreaRo();
            saleAreaRo.fromMap(map);
            return saleAreaRo;
        }
        return null;
    }

}
