/*
 * Persists product-company relation records as Redis hashes keyed by product id and company id.
 * Single reads return null for null arguments or an empty hash. The batch read pipelines one hash
 * read per product id for a single company. It keys its result by the hash key string rebuilt from
 * each stored record, so callers look entries up with getProductCompanyHashKey.
 */
package com.cydalix.dao.redis.product;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.product.ProductCompanyRo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.codelogger.utils.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ProductCompanyRedisDao extends CommonRedisDao {

    private final static Logger logger = LoggerFactory.getLogger(ProductCompanyRedisDao.class);

    public void save(ProductCompanyRo ro) {
        hmset(RedisKeyGenerator.ProductCompany.getProductCompanyHashKey(ro.getProductId(),
                ro.getCompanyId()), ro.toMap());
    }

    public void delete(Long productId, Long companyId) {
        del(RedisKeyGenerator.ProductCompany.getProductCompanyHashKey(productId, companyId));
    }

    public ProductCompanyRo get(Long productId, Long companyId) {
        if (productId == null || companyId == null) {
            return null;
        }

        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.ProductCompany.getProductCompanyHashKey
                (productId, companyId));
        if (MapUtils.isNotEmpty(map)) {
            ProductCompanyRo ro = new ProductCompanyRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    /**
     * An empty or null id list, or a null company id, returns an empty map without touching Redis.
     */
    public Map<String, ProductCompanyRo> getAllByProductIdAndCompanyId(List<Long> productIds, Long companyId) {
        Map<String, ProductCompanyRo> productCompanyRoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(productIds) && companyId != null) {
            List<String> keys = new ArrayList<>(productIds.size());
            for (Long productId : productIds) {
                keys.add(RedisKeyGenerator.ProductCompany.getProductCompanyHashKey(productId, companyId));
            }

            List roMaps = super.pipeHgetall(keys);
            for (Object roMap : roMaps) {
                ProductCompanyRo productCompanyRo = RoConverter.fromMap((Map) roMap, ProductCompanyRo.class);
                if (productCompanyRo != null) {
                    // The key comes from the stored record's own ids, not from the requested list;
                    // product ids with no record are absent, and duplicate ids collapse to one
                    // entry.
                    productCompanyRoMap.put(RedisKeyGenerator.ProductCompany.getProductCompanyHashKey(
                            productCompanyRo.getProductId(),
                            productCompanyRo.getCompanyId()), productCompanyRo);
                }
            }
        }

        return productCompanyRoMap;
    }
}
