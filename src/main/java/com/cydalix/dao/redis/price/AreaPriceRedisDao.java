/*
 * Extends the shared Redis DAO base with a batch save that takes area price entities and a delete
 * that takes a key string.
 */
package com.cydalix.dao.redis.price;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.po.price.AreaPricePo;

import java.util.List;

public class AreaPriceRedisDao extends CommonRedisDao {

    public void save(final List<AreaPricePo> pos) {
    }

    public void delete(String key) {
    }

}
