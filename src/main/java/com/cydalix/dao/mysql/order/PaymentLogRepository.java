/*
 * Repository for PaymentLogPo with Long ids, offering only the inherited CRUD, paging and sorting
 * methods.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.PaymentLogPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PaymentLogRepository extends JpaRepository<PaymentLogPo, Long> {
}
