/*
 * Repository for the withdrawal records of a rebate total, with JPQL lists ordered by status and
 * apply date.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.distribution.WithdrawalPo;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * @ClassName: WithdrawalRepository
 */
@Repository
public interface WithdrawalRepository extends CommonRepository<WithdrawalPo, Long>, WithdrawalDao {

    /**
     * Orders by status descending, then newest apply date first.
     */
    @Query(value = "FROM WithdrawalPo w WHERE w.totalRebatePo.id =?1 order by w.status desc, w.applyDate desc")
    public List<WithdrawalPo> findByTotalidOrderApplyDate(Long totalId);

    /**
     * Lists only status 1 withdrawals, newest first.
     */
    @Query(value = "FROM WithdrawalPo w WHERE w.totalRebatePo.id =?1 and w.status = 1 order by w.applyDate desc")
    public List<WithdrawalPo> findByTotalidAndStatusOrderbApplyDate(Long totalId);
}
