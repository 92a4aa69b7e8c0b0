/*
 * Stores each shop type as a hash keyed by its id and indexes the ids in a sorted set of all types
 * and one of NORMAL types, both scored by save time. save writes the hash and both sets, the
 * findAll methods load each hash listed in a set through findOne, and delete clears all three.
 * update rewrites only the hash, and disableShopType removes the id from the NORMAL set only.
 */
package com.cydalix.dao.redis.shop;

import static com.cydalix.common.ro.RedisKeyGenerator.Shop.getAllShopTypeOfStatusSortSetKey;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.shop.ShopTypeRo;
import com.cydalix.common.shop.ShopTypeStatus;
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
public class ShopTypeRedisDao extends CommonRedisDao {

    /**
     * Ids come out earliest save first. An id whose hash is missing adds a null element, unlike
     * the status variant below.
     */
    public List<ShopTypeRo> findAll() {
        Set<byte[]> idBytesSet = zRange(RedisKeyGenerator.Shop.getAllShopTypeSortSetKey(), 0, -1);
        List<ShopTypeRo> shopTypeRos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(idBytesSet)) {
            for (byte[] idBytes : idBytesSet) {
                shopTypeRos.add(findOne(RedisUtil.byteArrayToLong(idBytes)));
            }
        }
        return shopTypeRos;
    }

    public List<ShopTypeRo> findAll(ShopTypeStatus shopTypeStatus) {
        Set<byte[]> idBytesSet = zRange(getAllShopTypeOfStatusSortSetKey(shopTypeStatus), 0, -1);
        List<ShopTypeRo> shopTypeRos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(idBytesSet)) {
            for (byte[] idBytes : idBytesSet) {
                ShopTypeRo typeRo = findOne(RedisUtil.byteArrayToLong(idBytes));
                // Skips ids whose hash no longer exists, so the result holds only loaded types.
                if (typeRo == null) {
                    continue;
                }
                shopTypeRos.add(typeRo);
            }
        }
        return shopTypeRos;
    }


    public void save(ShopTypeRo shopTypeRo) {
        hmset(RedisKeyGenerator.Shop.getShopTypeHashKey(shopTypeRo.getId()),
              shopTypeRo.toMap());

        // The same timestamp scores both sets, and saving again moves the id to the end of both.
        long currentTimeMillis = System.currentTimeMillis();

        zadd(RedisKeyGenerator.Shop.getAllShopTypeSortSetKey(),currentTimeMillis, RedisUtil.toByteArray(shopTypeRo.getId()));


        // A null status is treated as not NORMAL and removes the id from the NORMAL set.
        if (Objects.equals(shopTypeRo.getStatus(), ShopTypeStatus.NORMAL.getValue())) {
            zadd(getAllShopTypeOfStatusSortSetKey(ShopTypeStatus.NORMAL), currentTimeMillis,
                 RedisUtil.toByteArray(shopTypeRo.getId()));
        } else {
            zrem(getAllShopTypeOfStatusSortSetKey(ShopTypeStatus.NORMAL),
                 RedisUtil.toByteArray(shopTypeRo.getId()));
        }

    }

    /**
     * Leaves set memberships unchanged even if the status field changes.
     */
    public void update(ShopTypeRo shopTypeRo){
        hmset(RedisKeyGenerator.Shop.getShopTypeHashKey(shopTypeRo.getId()),
                shopTypeRo);
    }

    /**
     * Returns null when the hash is missing or empty.
     */
    public ShopTypeRo findOne(Long shopTypeId) {

        String shopTypeKey = RedisKeyGenerator.Shop.getShopTypeHashKey(shopTypeId);
        Map<byte[], byte[]> map = hgetAll(shopTypeKey);
        if (MapUtils.isNotEmpty(map)) {
            ShopTypeRo shopTypeRo = new ShopTypeRo();
            shopTypeRo.fromMap(map);
            return shopTypeRo;
        }
        return null;
    }

    /**
     * The hash, including its status field, is left as stored, so the type still appears in the
     * unfiltered findAll.
     */
    public void disableShopType(Long shopTypeId) {
        zrem(getAllShopTypeOfStatusSortSetKey(ShopTypeStatus.NORMAL), RedisUtil.toByteArray(shopTypeId));
    }

    /**
     * Removing ids that are absent has no effect, so calling this twice is harmless.
     */
    public void  delete(Long shopTypeId) {
        // remove info
        del(RedisKeyGenerator.Shop.getShopTypeHashKey(shopTypeId));
        // remove from all shop types sorted set
        zrem(RedisKeyGenerator.Shop.getAllShopTypeSortSetKey(),
             RedisUtil.toByteArray(shopTypeId));

        // remove from status
        zrem(getAllShopTypeOfStatusSortSetKey(ShopTypeStatus.NORMAL),
             RedisUtil.toByteArray(shopTypeId));
    }
}
