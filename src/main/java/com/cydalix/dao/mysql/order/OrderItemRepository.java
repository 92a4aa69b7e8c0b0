/*
 * JPA repository for order items that adds a time-window listing filtered on the parent order.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.OrderItemPo;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderItemRepository extends JpaRepository<OrderItemPo, Long>, JpaSpecificationExecutor<OrderItemPo> {

    /**
     * Returns items whose parent order has status at or above orderStatus and createTime in the
     * half-open range from startTime up to but not including endTime, newest order first. Items of
     * the same order share one sort key.
     */
    @Query("FROM OrderItemPo p WHERE p.orderPo.status >= ?1 AND p.orderPo.createTime >= ?2 AND p.orderPo.createTime < ?3 ORDER BY p.orderPo.createTime desc")
    public List<OrderItemPo> findByStatusAndCreateTimeBetween(int orderStatus, Timestamp startTime, Timestamp endTime);
}
