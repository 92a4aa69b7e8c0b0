/*
 * Stores and reads article bodies as Redis hashes, one hash per body id, with keys from
 * RedisKeyGenerator.ContentBody. saveBody writes the object's map form, and get rebuilds an object
 * from that hash.
 */
package com.cydalix.dao.redis.content;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.content.ContentArticleBodiesRO;

import java.util.Map;

import org.codelogger.utils.MapUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ContentRedisDao extends CommonRedisDao {

    public void saveBody(ContentArticleBodiesRO bodies) {
        super.hmset(RedisKeyGenerator.ContentBody.getHashKey(bodies.getId()), bodies.toMap());
    }

    public ContentArticleBodiesRO get(Integer bodyId) {
        if (bodyId == null) {
            return null;
        }
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.ContentBody.getHashKey(bodyId));

        // An empty or absent hash counts as no body and returns null, the same result as a null
        // id.
        if (MapUtils.isNotEmpty(map)) {
            ContentArticleBodiesRO ro = new ContentArticleBodiesRO();
            ro.fromMap(map);
            return ro;
        }

        return null;
    }
}
