/*
 * Stores each logistics company as a hash keyed by its id and indexes the ids in two sorted sets
 * scored by save time: one with every company and one with only NORMAL-status companies. save
 * writes the hash and both sets, findAll reads ids from a set and loads each hash through findOne,
 * and delete clears all three. update rewrites only the hash, so a status changed through update
 * leaves the NORMAL set as it was.
 */
package com.cydalix.dao.redis.shop;

import static com.cydalix.common.ro.RedisKeyGenerator.Shop.getAllLogisticsCompanySortSetKey;
import static com.cydalix.common.ro.RedisKeyGenerator.Shop.getAllLogisticsOfStatusSortSetKey;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.shop.LogisticsCompanyRo;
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
public class LogisticsCompanyRedisDao extends CommonRedisDao {


    /**
     * Ids come out in ascending score, earliest save first. An id whose hash is missing or empty
     * gets a null element in the list.
     */
    public List<LogisticsCompanyRo> findAll() {

        Set<byte[]> idBytesSet = zRange(getAllLogisticsCompanySortSetKey(), 0, -1);
        List<LogisticsCompanyRo> logisticsCompanyRos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(idBytesSet)) {
            for (byte[] idBytes : idBytesSet) {
                logisticsCompanyRos.add(findOne(RedisUtil.byteArrayToLong(idBytes)));
            }
        }
        return logisticsCompanyRos;
    }

    /**
     * Only the NORMAL set is ever written in this class, so a status other than NORMAL reads a set
     * that this class never fills.
     */
    public List<LogisticsCompanyRo> findAll(ShopTypeStatus shopTypeStatus) {
        Set<byte[]> idBytesSet = zRange(getAllLogisticsOfStatusSortSetKey(shopTypeStatus), 0, -1);
        List<LogisticsCompanyRo> logisticsCompanyRos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(idBytesSet)) {
            for (byte[] idBytes : idBytesSet) {
                logisticsCompanyRos.add(findOne(RedisUtil.byteArrayToLong(idBytes)));
            }
        }
        return logisticsCompanyRos;
    }


    public void save(LogisticsCompanyRo logisticsCompanyRo) {
        hmset(RedisKeyGenerator.Shop.getLogisticsCompanyHashKey(logisticsCompanyRo.getId()),
              logisticsCompanyRo.toMap());

        // One timestamp feeds both zadd calls, so the two sets keep the same order.
        long currentTimeMillis = System.currentTimeMillis();

        // zadd on an existing id only updates its score, so saving again moves the company to the
        // end of findAll's order.
        zadd(getAllLogisticsCompanySortSetKey(),currentTimeMillis, RedisUtil.toByteArray(logisticsCompanyRo.getId()));


        // Objects.equals also handles a null status, which takes the else branch and removes the
        // id from the NORMAL set.
        if (Objects.equals(logisticsCompanyRo.getStatus(), ShopTypeStatus.NORMAL.getValue())) {
            zadd(getAllLogisticsOfStatusSortSetKey(ShopTypeStatus.NORMAL), currentTimeMillis,
                 RedisUtil.toByteArray(logisticsCompanyRo.getId()));
        } else {
            zrem(getAllLogisticsOfStatusSortSetKey(ShopTypeStatus.NORMAL),
                 RedisUtil.toByteArray(logisticsCompanyRo.getId()));
        }

    }

    /**
     * Passes the object itself instead of toMap(), and touches neither sorted set.
     */
    public void update(LogisticsCompanyRo logisticsCompanyRo){
        hmset(RedisKeyGenerator.Shop.getLogisticsCompanyHashKey(logisticsCompanyRo.getId()),
                logisticsCompanyRo);
    }

    /**
     * Returns null when the hash is missing or has no fields.
     */
    public LogisticsCompanyRo findOne(Long logisticsCompanyId) {

        String logisticsCompanyKey = RedisKeyGenerator.Shop.getLogisticsCompanyHashKey(logisticsCompanyId);
        Map<byte[], byte[]> map = hgetAll(logisticsCompanyKey);
        if (MapUtils.isNotEmpty(map)) {
            LogisticsCompanyRo logisticsCompanyRo = new LogisticsCompanyRo();
            logisticsCompanyRo.fromMap(map);
            return logisticsCompanyRo;
        }
        return null;
    }

    /**
     * Removing an id that is not in a set has no effect, so this works for partly saved or already
     * deleted companies.
     */
    public void  delete(Long logisticsCompanyId) {
        // remove info
        del(RedisKeyGenerator.Shop.getLogisticsCompanyHashKey(logisticsCompanyId));
        // remove from all logistics companies sorted set
        zrem(getAllLogisticsCompanySortSetKey(),
             RedisUtil.toByteArray(logisticsCompanyId));

        // remove from status
        zrem(getAllLogisticsOfStatusSortSetKey(ShopTypeStatus.NORMAL),
                RedisUtil.toByteArray(logisticsCompanyId));

    }
}
