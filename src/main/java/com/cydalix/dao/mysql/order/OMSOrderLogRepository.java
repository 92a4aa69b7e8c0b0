/*
 * Spring Data JPA repository with only the inherited CRUD and paging for OMSOrderLogPo rows.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.OMSOrderLogPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface OMSOrderLogRepository extends JpaRepository<OMSOrderLogPo,Long>{
}
