/*
 * Caches recommended-user records as Redis hashes keyed by phone number, and counts shares per
 * user and timestamp in a single shared hash.
 */
package com.cydalix.dao.redis.user;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.user.RecommendUserRo;
import com.cydalix.common.util.RedisUtil;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

@Component
public class RecommendUserRedisDao extends CommonRedisDao {
    public void save(RecommendUserRo recommendUserRo) {
        hmset(RedisKeyGenerator.User.getRecommendUserHashKey(recommendUserRo.getTel()), recommendUserRo.toMap());
    }

    public RecommendUserRo getRecommendUserRo(String tel) {
        // A null phone number returns null before any key is built; delete has no such check.
        if (tel == null) {
            return null;
        }
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.User.getRecommendUserHashKey(tel));
        if (MapUtils.isNotEmpty(map)) {
            RecommendUserRo ro = new RecommendUserRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    public void delete(String tel){
        del(RedisKeyGenerator.User.getRecommendUserHashKey(tel));
    }

    /**
     * The field is userId + ":" + ts, for example "42:t1", and it is incremented by 1 in the
     * shared share-times hash; the first call for a field returns 1.
     */
    public Long incRecommendUserCount(String userId, String ts){
        return hincrBy(RedisKeyGenerator.User.getShareTimesKey(), RedisUtil.toByteArray(userId + ":" + ts), 1);
    }

}
