/*
 * Spring Data JPA repository for NuomiFailedOrderPo that combines inherited CRUD, Specification
 * queries and the paged search declared in NuomiFailedOrderDao.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.NuomiFailedOrderPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface NuomiFailedOrderRepository extends JpaRepository<NuomiFailedOrderPo, Long>, NuomiFailedOrderDao, JpaSpecificationExecutor<NuomiFailedOrderPo> {
}
