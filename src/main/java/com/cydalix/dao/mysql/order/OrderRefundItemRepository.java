/*
 * JPA repository for refund items that adds batch lookup by application ids and a finish-time
 * window query.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.OrderRefundItemPo;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderRefundItemRepository extends JpaRepository<OrderRefundItemPo, Long> {
    /**
     * Derived IN query over applyRefundId that returns the items of all the given applications
     * together.
     */
    List<OrderRefundItemPo> findByApplyRefundIdIn(List<Long> applyRefundIds);

    /**
     * Keeps only items with status 10 and finishTime from startTime inclusive to endTime
     * exclusive, sorted by createTime rather than by finishTime.
     */
    @Query("FROM OrderRefundItemPo o WHERE o.status = 10 AND o.finishTime >= ?1 AND o.finishTime < ?2 ORDER BY o.createTime desc")
    List<OrderRefundItemPo> findByFinishTimeBetween(Timestamp startTime, Timestamp endTime);
}
