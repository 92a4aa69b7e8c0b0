/*
 * Repository for rebate detail rows; it adds JPQL lookups by rebate total, while the
 * RebateDetailDao fragment supplies projection queries.
 */
package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.distribution.RebateDetailPo;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * @ClassName: RebateDetailRepository
 */
@Repository
public interface RebateDetailRepository extends CommonRepository<RebateDetailPo, Long>,
                                                       RebateDetailDao {


    @Query(value = "FROM RebateDetailPo r where r.type = :type AND r.totalRebatePo.id = :totalId ")
    public List<RebateDetailPo> findByTypeAndTotalId(@Param("type") String type, @Param("totalId") Long totalId);

    /**
     * Returns all types for one total, newest createDate first.
     */
    @Query(value = "FROM RebateDetailPo r where r.totalRebatePo.id = ?1 order by r.createDate desc ")
    public List<RebateDetailPo> findByTotalIdOrderCreateDate(Long totalId);

}
