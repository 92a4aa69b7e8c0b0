/*
 * Spring Data JPA repository for OrderOperationLog; the mixed-in OrderOperationLogDao adds no
 * methods.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.OrderOperationLog;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderOperationLogRepository extends JpaRepository<OrderOperationLog, Long>, OrderOperationLogDao {

}
