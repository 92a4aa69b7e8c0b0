/*
 * Stores adverts in Redis as one hash per advert plus a sorted set of all advert ids, scored by
 * start time. save and delete keep the two in step. get rebuilds one record from its hash, or
 * returns null when the hash is empty. findAll walks the sorted set and loads each id through get,
 * one at a time.
 */
package com.cydalix.dao.redis.adv;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.info.AdvRo;
import com.cydalix.common.util.RedisUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

@Component
public class AdvRedisDao extends CommonRedisDao {

    public void save(AdvRo ro) {
        hmset(RedisKeyGenerator.Adv.getAdvHashKey(ro.getId()), ro.toMap());
        // The score is the start time in epoch milliseconds, so findAll lists adverts by ascending
        // start time. A null start time throws here after the hash has already been written.
        zadd(RedisKeyGenerator.Adv.getAllAdvSortSetKey(), ro.getStartTime().getTime(), RedisUtil.toByteArray(ro.getId()));
    }

    public void delete(Long id) {
        del(RedisKeyGenerator.Adv.getAdvHashKey(id));
        zrem(RedisKeyGenerator.Adv.getAllAdvSortSetKey(), RedisUtil.toByteArray(id));
    }

    public AdvRo get(Long id) {
        if (id == null) {
            return null;
        }
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.Adv.getAdvHashKey(id));
        if (MapUtils.isNotEmpty(map)) {
            AdvRo ro = new AdvRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    public List<AdvRo> findAll() {
        List<AdvRo> list = new ArrayList<>();
        // The scores -inf to +inf select every member. Ids whose hash is gone are skipped below,
        // and each id costs a separate hgetAll.
        List<Long> ids = RedisUtil.stringSetToLongList(zrangeByScore(RedisKeyGenerator.Adv.getAllAdvSortSetKey(), "-inf", "+inf"));
        if (CollectionUtils.isNotEmpty(ids)) {
            for (Long id : ids) {
                AdvRo ro = get(id);
                if (ro != null) {
                    list.add(ro);
                }
            }
        }
        return list;
    }
}
