/*
 * Payment repository that combines Spring Data CRUD with the native partial updates from
 * OrderPaymentDao.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.OrderPaymentPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderPaymentRepository extends JpaRepository<OrderPaymentPo, Long>, OrderPaymentDao {

}
