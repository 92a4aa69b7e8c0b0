package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.po.distribution.TotalRebatePo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * @ClassName: TotalRebatePoRepository
 */
@Repository
public interface TotalRebatePoRepository extends JpaRepository<TotalRebatePo, Long>, JpaSpecificationExecutor<TotalRebatePo>{
}
