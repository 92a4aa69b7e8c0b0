/*
 * Stores navigation entries as one Redis hash each, plus a sorted set of ids scored by the entry's
 * idx, which sets their order. save writes the sorted set before the hash, and delete removes the
 * member before the hash. findAll reads the ids in ascending idx and loads each hash in turn,
 * skipping ids without data. getCount reports the size of the sorted set.
 */
package com.cydalix.dao.redis.config;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.config.NavigationRo;
import com.cydalix.common.util.RedisUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

@Component
public class NavigationRedisDao extends CommonRedisDao {

    public void save(NavigationRo ro) {
        // idx is cut to int with intValue() before it is used as the score. Entries with equal idx
        // are ordered by their member bytes.
        zadd(RedisKeyGenerator.Navigation.getAllNavigationSortSetKey(), ro.getIdx().intValue(), RedisUtil.toByteArray(ro.getId()));
        hmset(RedisKeyGenerator.Navigation.getNavigationHashKey(ro.getId()), ro.toMap());
    }

    public void delete(Long id) {
        zrem(RedisKeyGenerator.Navigation.getAllNavigationSortSetKey(), RedisUtil.toByteArray(id));
        del(RedisKeyGenerator.Navigation.getNavigationHashKey(id));
    }

    public NavigationRo get(Long id) {
        if (id == null) {
            return null;
        }
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.Navigation.getNavigationHashKey(id));
        if (MapUtils.isNotEmpty(map)) {
            NavigationRo ro = new NavigationRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    public List<NavigationRo> findAll() {
        List<NavigationRo> list = new ArrayList<>();
        // zRange 0 to -1 returns every id in ascending idx order.
        List<Long> ids = RedisUtil.bytesSetToLongList(super.zRange(RedisKeyGenerator.Navigation.getAllNavigationSortSetKey(), 0L, -1L));
        if (CollectionUtils.isNotEmpty(ids)) {
            for (Long id : ids) {
                NavigationRo ro = get(id);
                if (ro != null) {
                    list.add(ro);
                }
            }
        }
        return list;
    }

    public Long getCount() {
        // This counts index entries, not hashes. An id that is in the set without a hash still
        // counts here, though findAll skips it.
        return zCard(RedisKeyGenerator.Navigation.getAllNavigationSortSetKey());
    }
}
