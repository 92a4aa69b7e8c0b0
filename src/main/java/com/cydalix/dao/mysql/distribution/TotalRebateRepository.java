/*
 * Repository for each shop's rebate total, combining derived and JPQL lookups with the
 * TotalRebateDao projections.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.distribution.TotalRebatePo;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * @ClassName: TotalRebateRepository
 */
@Repository
public interface TotalRebateRepository extends CommonRepository<TotalRebatePo, Long>, TotalRebateDao{

    /**
     * Returns null when the shop has no row; more than one match makes Spring Data throw
     * IncorrectResultSizeDataAccessException.
     */
    @Query(value = "From TotalRebatePo t where t.shopPo.id =?1 ")
    public TotalRebatePo findByShopId(Long shopId);

    /**
     * Derived query with a strict comparison, so rows exactly equal to money are excluded.
     */
    public List<TotalRebatePo> findByCurrentWithdrawalMoneyGreaterThan(BigDecimal money);

}
