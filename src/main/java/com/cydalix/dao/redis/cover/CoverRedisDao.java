/*
 * Keeps covers in Redis as one hash per cover plus three sorted sets of cover ids, all scored by
 * the cover's zIndex: a global set, one set per city and one set per client type. Listing methods
 * read ids from a set and then load the hashes, most in descending zIndex order, while the city
 * listing reads in ascending order. addCoverRo first removes any earlier copy through
 * deleteCoverRo, which reads the stored hash to learn the old city and client type, so the three
 * sets stay in step with the hash.
 */
package com.cydalix.dao.redis.cover;

import com.cydalix.bean.PageControl;
import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.cover.CoverRo;
import com.cydalix.common.util.RedisUtil;
import com.cydalix.enums.cover.CoverClientTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codelogger.utils.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CoverRedisDao extends CommonRedisDao {

    public List<CoverRo> getAllCoverRos() {

        Set<byte[]> idBytesSet = zrevrange(RedisKeyGenerator.Cover.getAllCoverSortSetKey(), 0, -1);
        return getCoverRos(RedisUtil.bytesSetToStringList(idBytesSet));
    }

    public List<CoverRo> getAllCoverRos(CoverClientTypeEnum coverClientType) {
        Set<byte[]> idBytesSet = zrevrange(
                RedisKeyGenerator.Cover.getCoverClientSortSetKey(coverClientType.getValue()), 0,
                -1);
        return getCoverRos(RedisUtil.bytesSetToStringList(idBytesSet));
    }

    public List<CoverRo> getCoverRos(PageControl pageControl) {
        int pageSize = pageControl.getPageSize();
        // Pages are 1-based, and a page below 1 is treated as the first. For page 3 with size 10
        // the start is 20 and the inclusive range is 20 to 29.
        int startIndex = Math.max(pageControl.getCurrentPage() - 1, 0) * pageSize;
        Set<byte[]> idBytesSet = zrevrange(RedisKeyGenerator.Cover.getAllCoverSortSetKey(),
                startIndex, startIndex + pageSize - 1);
        return getCoverRos(RedisUtil.bytesSetToStringList(idBytesSet));
    }

    public CoverRo getCoverRo(String coverId) {
        String coverKey = RedisKeyGenerator.Cover.getCoverHashKey(coverId);
        return CoverRo.fromDataMap(hgetAll(coverKey));
    }

    public List<CoverRo> getCoverRos(Collection<String> coverIds) {

        List<CoverRo> covers = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(coverIds)) {
            List<String> coverKeys = Lists.newArrayList();
            for (String coverId : coverIds) {
                coverKeys.add(RedisKeyGenerator.Cover.getCoverHashKey(coverId));
            }

            // One pipelined call fetches every hash, and each returned map is converted in the
            // order returned.
            List coverDataMaps = pipeHgetall(coverKeys);
            for (Object roMap : coverDataMaps) {
                covers.add(RoConverter.fromMap((Map) roMap, CoverRo.class));
            }
        }
        return covers;
    }

    public Long getCoverCount() {
        return zCard(RedisKeyGenerator.Cover.getAllCoverSortSetKey());
    }

    public void addCoverRo(CoverRo coverRo) {
        // Deleting first matters: it must read the old hash before hmset overwrites it, so the id
        // can be dropped from the previous city and client-type sets.
        deleteCoverRo(coverRo.getId());

        zadd(RedisKeyGenerator.Cover.getAllCoverSortSetKey(), coverRo.getZIndex(),
                RedisUtil.toByteArray(coverRo.getId()));
        zadd(RedisKeyGenerator.Cover.getCoverCitySortSetKey(coverRo.getCityId()),
                coverRo.getZIndex(), RedisUtil.toByteArray(coverRo.getId()));
        zadd(RedisKeyGenerator.Cover.getCoverClientSortSetKey(coverRo.getClientType()),
                coverRo.getZIndex(), RedisUtil.toByteArray(coverRo.getId()));
        hmset(RedisKeyGenerator.Cover.getCoverHashKey(coverRo.getId()), coverRo.toMap());
    }

    public void deleteCoverRo(String coverId) {
        // The global set entry is removed even when no hash is found. The city and client-type
        // entries and the hash are removed only when the stored cover can be read, because their
        // keys depend on its fields.
        zrem(RedisKeyGenerator.Cover.getAllCoverSortSetKey(), RedisUtil.toByteArray(coverId));
        CoverRo coverRo = getCoverRo(coverId);
        if (coverRo != null) {
            deleteCoverCitySetKey(coverRo);
            zrem(RedisKeyGenerator.Cover.getCoverClientSortSetKey(coverRo.getClientType()), RedisUtil.toByteArray(coverId));
            del(RedisKeyGenerator.Cover.getCoverHashKey(coverId));
        }
    }

    private void deleteCoverCitySetKey(CoverRo coverRo) {
        zrem(RedisKeyGenerator.Cover.getCoverCitySortSetKey(coverRo.getCityId()), RedisUtil.toByteArray(coverRo.getId()));
    }

    public List<CoverRo> getCoverRosByCity(Integer cityId) {
        Set<byte[]> idSet = zRange(RedisKeyGenerator.Cover.getCoverCitySortSetKey(cityId), 0, -1);
        if (idSet != null) {
            int size = idSet.size();
            if (size > 0) {
                List<CoverRo> result = new ArrayList<CoverRo>(size);

                for (byte[] b : idSet) {
                    // Covers are loaded one call at a time, and ids whose cover is not found are
                    // skipped.
                    CoverRo ro = getCoverRo(RedisUtil.byteArrayToStr(b));
                    if (ro != null) {
                        result.add(ro);
                    }

                }
                return result;
            }
        }
        return Lists.newArrayList();
    }
}
