package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.po.distribution.RebatePo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * @ClassName: RebatePoRepository
 */
@Repository
public interface RebatePoRepository extends JpaRepository<RebatePo, Long>, JpaSpecificationExecutor<RebatePo>{
}
