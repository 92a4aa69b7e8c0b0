/*
 * Writes and deletes dealer product prices as Redis hashes keyed by a fixed prefix plus the price
 * id. The id must be non-null, or toString throws.
 */
package com.cydalix.dao.redis.dealer;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.price.DealerProductPriceRo;

import org.springframework.stereotype.Component;

@Component
public class DealerProductPricrRedisDao extends CommonRedisDao {

    public void save(DealerProductPriceRo ro) {
        super.hmset("dealerPrice:dealerPrice:".concat(ro.getId().toString()), ro.toMap());
    }

    public void delete(DealerProductPriceRo ro) {
        super.del("dealerPrice:dealerPrice:".concat(ro.getId().toString()));
    }

}
