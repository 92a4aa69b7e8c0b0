/*
 * Repository for advance deposits, with one query listing a shop's deposits.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.distribution.AdvanceDepositPo;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AdvanceDepositRepository extends CommonRepository<AdvanceDepositPo, Long>, AdvanceDepositDao{

    /**
     * Matches on the shop association's id, newest updateDate first.
     */
    @Query(value = "From AdvanceDepositPo a where a.shopPo.id =?1 order by a.updateDate desc")
    public List<AdvanceDepositPo> findByShopIdOrderUpdateDate(Long shopId);
}
