/*
 * Spring Data JPA repository with only the inherited CRUD and paging operations for
 * NuomiOrderLogPo, keyed by Long.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.NuomiOrderLogPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface NuomiOrderLogRepository extends JpaRepository<NuomiOrderLogPo, Long> {

}
