/*
 * Repository for CustAccrPo keyed by Long, adding a lookup by member id.
 */
package com.cydalix.dao.mysql.ximu;

import com.cydalix.common.po.ximu.CustAccrPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface XiMuCustAccrRepository extends JpaRepository<CustAccrPo, Long>, XiMuCustAccrDao {

    /**
     * Single result, so several matching rows raise an exception.
     */
    @Query(value = "FROM CustAccrPo cp WHERE cp.member_id = ?1")
    CustAccrPo findByMemberId(Long memberId);
}
