/*
 * Keeps depots in Redis as one hash per depot plus several indexes: a sorted set of all depot ids
 * scored by save time, a key mapping each MCU code to its depot id, a set of depot ids per area,
 * and a sorted set of partner depot ids per depot. save writes the hash and the first three
 * indexes. delete reads the stored depot first so it can remove the MCU code and area entries
 * before dropping the hash. Single lookups go through findOne, which passes a hash-reading loader
 * to loadFromCacheOrCacheLoader.
 */
package com.cydalix.dao.redis.depot;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.bean.RoKeyGenerator;
import com.cydalix.common.ro.depot.DepotRo;
import com.cydalix.common.util.RedisUtil;
import com.google.common.cache.CacheLoader;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.codelogger.utils.ArrayUtils;
import org.springframework.stereotype.Component;

@Component
public class DepotRedisDao extends CommonRedisDao {

    public DepotRo save(final DepotRo depotRo) {
        super.hmset(RoKeyGenerator.getHashKey(depotRo.getClass(), depotRo.getId()), RoConverter.toMap(depotRo));
        // The score is the current time in milliseconds, so findAll lists depots from earliest to
        // latest save, and saving again refreshes the score.
        super.zadd(RoKeyGenerator.getIdSortedSetKey(depotRo.getClass()), System.currentTimeMillis(), RedisUtil.toByteArray(depotRo.getId()));
        super.set(RedisKeyGenerator.Depot.getMcuCodeToDepotIdKey(depotRo.getMcuCode()), RedisUtil.toByteArray(depotRo.getId()));
        addDepotIdToAreaSet(depotRo.getAreaNo(), depotRo.getId());
        return depotRo;
    }

    public DepotRo findOne(String depotId) {
        if (StringUtils.isBlank(depotId)) {
            return null;
        }
        // The hash key serves as the loader's key, and five seconds is passed as the duration.
        return loadFromCacheOrCacheLoader("findOne", new CacheLoader<String, DepotRo>() {
                    @Override
                    public DepotRo load(String key) throws Exception {
                        return RoConverter.fromMap(hgetAll(key), DepotRo.class);
                    }
                }, RoKeyGenerator.getHashKey(DepotRo.class, depotId), TimeUnit.SECONDS,
                5L);
    }

    public void delete(String depotId) {
        // The depot is read before its hash is deleted, because the MCU code and area number
        // needed to clear those indexes are held only in the hash.
        DepotRo depotRo = findOne(depotId);
        if (depotRo != null) {
            super.del(RedisKeyGenerator.Depot.getMcuCodeToDepotIdKey(depotRo.getMcuCode()));
            removeDepotIdFromAreaSet(depotRo.getAreaNo(), depotId);
        }
        super.del(RoKeyGenerator.getHashKey(DepotRo.class, depotId));
        super.zrem(RoKeyGenerator.getIdSortedSetKey(DepotRo.class), depotId);
    }

    public List<DepotRo> findAll() {
        Set<byte[]> idKeys = super.zRange(RoKeyGenerator.getIdSortedSetKey(DepotRo.class), 0, -1);
        String[] ids = RedisUtil.bytesSetToStringArray(idKeys);
        List<DepotRo> depots = Lists.newArrayList();
        if (ArrayUtils.isNotEmpty(ids)) {
            List<String> roHashKeys = Lists.newArrayList();
            for (String id : ids) {
                roHashKeys.add(RoKeyGenerator.getHashKey(DepotRo.class, id));
            }
            // All hashes are fetched in one pipelined call, and each returned map is converted in
            // the order returned.
            List roMaps = pipeHgetall(roHashKeys);
            for (Object roMap : roMaps) {
                depots.add(RoConverter.fromMap((Map<byte[], byte[]>) roMap, DepotRo.class));
            }
        }
        return depots;
    }

    public String getDepotIdByMcuCode(String mcuCode) {
        return RedisUtil.byteArrayToStr(super.get(RedisKeyGenerator.Depot.getMcuCodeToDepotIdKey(mcuCode)));
    }

    public List<DepotRo> findDepotRosByAreaNo(String areaNo) {
        List<DepotRo> depotRos = Lists.newArrayList();
        if (StringUtils.isNotBlank(areaNo)) {
            Set<byte[]> depotIds = super.smembers(RedisKeyGenerator.Depot
                    .getAreaNoToDepotIdsSetKey(areaNo));
            // Each id is loaded separately through findOne, and ids without a depot are skipped.
            for (byte[] depotId : depotIds) {
                DepotRo depotRo = findOne(RedisUtil.byteArrayToStr(depotId));
                if (depotRo != null) {
                    depotRos.add(depotRo);
                }
            }
        }
        return depotRos;
    }

    /**
     * 往某一通行区中添加仓库Id
     */
    public void addDepotIdToAreaSet(String areaNo, String depotId) {
        // A blank area number or id is ignored, so depots saved without an area are not indexed by
        // area.
        if (StringUtils.isBlank(areaNo) || StringUtils.isBlank(depotId)) {
            return;
        }
        super.sadd(RedisKeyGenerator.Depot.getAreaNoToDepotIdsSetKey(areaNo), RedisUtil.toByteArray(depotId));
    }

    /**
     * 从某一通行区中删除仓库Id
     */
    public void removeDepotIdFromAreaSet(String areaNo, String depotId) {
        if (StringUtils.isBlank(areaNo) || StringUtils.isBlank(depotId)) {
            return;
        }
        super.srem(RedisKeyGenerator.Depot.getAreaNoToDepotIdsSetKey(areaNo), RedisUtil.toByteArray(depotId));
    }

    ///////////////////////////////////////////////////
    //////////////////  协同仓库  ////////////////////
    /////////////////////////////////////////////////

    /**
     * 添加协同仓库
     */
    public void addPartnerDepotIds(String depotId, Collection<String> partnerDepotIds) {
        // A blank depot id or an empty partner collection makes this a no-op.
        if (StringUtils.isBlank(depotId) || CollectionUtils.isEmpty(partnerDepotIds)) {
            return;
        }
        // each depot's partner depots are stored in its own sorted set, with the depot id's hash code as score
        super.pipeZadd(RedisKeyGenerator.Depot.getPartnerDepotSortedSetKey(depotId), depotId.hashCode(), partnerDepotIds);
    }

    /**
     * 获取协同仓库
     */
    public Set<String> getPartnerDepotIdsByDepotId(String depotId) {
        if (StringUtils.isBlank(depotId)) {
            return Sets.newHashSet();
        }

        // Every partner is added with this same score, so a range from the score to itself returns
        // all of them as strings.
        return super.zrangeByScore(RedisKeyGenerator.Depot.getPartnerDepotSortedSetKey(depotId), depotId.hashCode(), depotId.hashCode());
    }

    /**
     * 删除协同仓库
     */
    public void removePartnerDepotIdsByDepotId(String depotId, Collection<String> partnerDepotIds) {
        if (StringUtils.isBlank(depotId) || CollectionUtils.isEmpty(partnerDepotIds)) {
            return;
        }
        // Only the listed partner ids are removed, and the depot's other partners remain.
        super.pipeZrem(RedisKeyGenerator.Depot.getPartnerDepotSortedSetKey(depotId), partnerDepotIds);
    }
}
