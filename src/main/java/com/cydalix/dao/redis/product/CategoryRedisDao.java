/*
 * Reads and writes product category objects as Redis hashes keyed by category id, and offers a
 * single-field read for the stored filter JSON.
 */
package com.cydalix.dao.redis.product;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.product.CategoryRo;
import com.cydalix.common.util.RedisUtil;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

@Component
public class CategoryRedisDao extends CommonRedisDao {

    public void save(CategoryRo ro) {
        super.hmset(RedisKeyGenerator.Category.getHashKey(ro.getId()), ro.toMap());
    }

    /**
     * A null id and an empty hash both give null, so a missing category and a missing argument
     * look the same to callers.
     */
    public CategoryRo get(Integer id) {
        if (id == null) {
            return null;
        }
        Map<byte[], byte[]> map = this.hgetAll(RedisKeyGenerator.Category.getHashKey(id));
        if (MapUtils.isNotEmpty(map)) {
            CategoryRo ro = new CategoryRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    public String getFilterJson(Integer categoryId) {
        // Reads only the filterJson field instead of the whole hash; absent bytes give null.
        byte[] b = super.hget(RedisKeyGenerator.Category.getHashKey(categoryId), "filterJson");
        if (b != null) {
            return RedisUtil.byteArrayToStr(b);
        }
        return null;
    }
}
