/*
 * Spring Data JPA repository for AlipayPaymentPo records keyed by a String id, with inherited
 * operations only.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.AlipayPaymentPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AlipayPaymentRepository extends JpaRepository<AlipayPaymentPo, String> {

}
