/*
 * Spring Data repository for loan applies. It has a shop lookup, a paged status query and the
 * ZsgfLoanApplyDao search.
 */
package com.cydalix.dao.mysql.account;

import com.cydalix.common.po.payment.ZsgfApplyStatus;
import com.cydalix.common.po.payment.ZsgfLoanApplyPo;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ZsgfLoanApplyRepository extends JpaRepository<ZsgfLoanApplyPo, Long>, ZsgfLoanApplyDao, JpaSpecificationExecutor<ZsgfLoanApplyPo> {


    /**
     * Single result: null when no row matches, and an exception if several rows share the shop.
     */
    @Query("FROM ZsgfLoanApplyPo z WHERE z.shop.id = ?1")
    ZsgfLoanApplyPo findByShopId(Long shopId);

    /**
     * Derived query filtered by applyStatus. It returns only the rows of the requested page, with
     * no total.
     */
    List<ZsgfLoanApplyPo> findZsgfLoanApplyByApplyStatus(ZsgfApplyStatus applyStatus, Pageable pageable);
}
