/*
 * Derived Spring Data finders over SalePromotionPo, filtering by enable flag, mutex flag, target
 * type and linked products.
 */
package com.cydalix.dao.mysql.promotion;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.promotion.SalePromotionPo;
import com.cydalix.common.po.promotion.SalePromotionTargetType;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

/**
 * 促销活动 repository
 */
@Repository
public interface SalePromotionRepository extends CommonRepository<SalePromotionPo, Long>, SalePromotionDao {

    /**
     * A null Boolean makes Spring Data compare with IS NULL instead of equality.
     */
    List<SalePromotionPo> findByEnable(Boolean enable);

    List<SalePromotionPo> findByMutexAbleAndTargetTypeAndEnable(Boolean mutexAble, SalePromotionTargetType targetType, boolean enable);

    /**
     * Matches through the products association of each promotion. The filter is combined with the
     * enable flag.
     */
    List<SalePromotionPo> findByEnableAndProducts(boolean enable, Set<ProductPo> products);

    /**
     * Joins the products collection and keeps promotions containing the given product, filtered by
     * mutex flag and target type.
     */
    List<SalePromotionPo> findByProductsAndMutexAbleAndTargetType(ProductPo product, boolean mutexAble, SalePromotionTargetType targetType);

}
