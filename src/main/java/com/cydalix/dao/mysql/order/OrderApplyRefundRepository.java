/*
 * Refund-application repository that merges Spring Data CRUD, Specification queries and the custom
 * OrderApplyRefundDao methods.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.OrderApplyRefundPo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderApplyRefundRepository extends JpaRepository<OrderApplyRefundPo, Long>, JpaSpecificationExecutor<OrderApplyRefundPo>,OrderApplyRefundDao {

    /**
     * Derived queries that list every refund application of one order by the orderPo id, oldest
     * first here and newest first below.
     */
    List<OrderApplyRefundPo> findByOrderPoIdOrderByCreateTimeAsc(Long orderPoId);
    List<OrderApplyRefundPo> findByOrderPoIdOrderByCreateTimeDesc(Long orderPoId);
}
