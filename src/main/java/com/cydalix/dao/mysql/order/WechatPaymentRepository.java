/*
 * Repository for WechatPaymentPo, whose identifier is a String, exposing only the inherited CRUD
 * and paging methods.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.WechatPaymentPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface WechatPaymentRepository extends JpaRepository<WechatPaymentPo, String> {


}
