/*
 * Keeps banners in Redis as one hash per banner plus one sorted set per category that holds banner
 * ids scored by their idx. Writes touch both structures. Reads list ids from the category set in
 * ascending score order and then load each hash.
 */
package com.cydalix.dao.redis.cover;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.cover.BannerRo;
import com.cydalix.common.util.RedisUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

@Component
public class BannerRedisDao extends CommonRedisDao {

    public void save(BannerRo ro) {
        zadd(RedisKeyGenerator.Banner.getBannerInCategorySortSetKey(ro.getCategoryId()), ro.getIdx(),
                RedisUtil.toByteArray(ro.getId()));
        hmset(RedisKeyGenerator.Banner.getBannerHashKey(ro.getId()), ro.toMap());
    }

    /**
     * The id is removed from the old category's set before it is added to the new one, so a
     * category change moves the banner. When the category is unchanged, the zadd simply puts the
     * id back with the new idx.
     */
    public void update(BannerRo ro, Integer oldCategoryId) {
        zrem(RedisKeyGenerator.Banner.getBannerInCategorySortSetKey(oldCategoryId), RedisUtil.toByteArray(ro.getId()));
        zadd(RedisKeyGenerator.Banner.getBannerInCategorySortSetKey(ro.getCategoryId()), ro.getIdx(),
                RedisUtil.toByteArray(ro.getId()));
        hmset(RedisKeyGenerator.Banner.getBannerHashKey(ro.getId()), ro.toMap());
    }

    /**
     * The caller must pass the banner's current category, since the id is removed only from that
     * category's set.
     */
    public void delete(Integer categoryId, Long id) {
        zrem(RedisKeyGenerator.Banner.getBannerInCategorySortSetKey(categoryId), RedisUtil.toByteArray(id));
        del(RedisKeyGenerator.Banner.getBannerHashKey(id));
    }

    public BannerRo get(Long id) {
        if (id == null) {
            return null;
        }
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.Banner.getBannerHashKey(id));

        if (MapUtils.isNotEmpty(map)) {
            BannerRo ro = new BannerRo();
            ro.fromMap(map);
            return ro;
        }

        return null;
    }

    public List<BannerRo> findByCategory(Integer categoryId) {
        List<BannerRo> list = new ArrayList<BannerRo>();
        List<Long> ids = RedisUtil.bytesSetToLongList(super.zRange(RedisKeyGenerator.Banner
                .getBannerInCategorySortSetKey(categoryId), 0, -1));

        if (CollectionUtils.isNotEmpty(ids)) {
            for (Long id : ids) {
                BannerRo ro = this.get(id);
                // Ids left in the set whose hash is gone are skipped, so the list can be shorter
                // than the count getCount reports.
                if (ro != null) {
                    list.add(ro);
                }
            }
        }
        return list;
    }

    public Long getCount(Integer categoryId) {
        return zCard(RedisKeyGenerator.Banner.getBannerInCategorySortSetKey(categoryId));
    }
}
