/*
 * Spring Data JPA repository for NuomiFailedOrderLogPo entries keyed by Long id, using inherited
 * operations only.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.NuomiFailedOrderLogPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface NuomiFailedOrderLogRepository extends JpaRepository<NuomiFailedOrderLogPo, Long> {
}
