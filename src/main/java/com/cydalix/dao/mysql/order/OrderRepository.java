/*
 * Spring Data JPA repository for OrderPo with Long ids, combining derived finders, JPQL selects
 * and native updates on the order_detail table, plus custom methods from OrderDao and criteria
 * queries from JpaSpecificationExecutor. The paged finders sort by id descending, and each has a
 * count query with the same filter. The @Modifying native updates need a transaction from the
 * caller and bypass the persistence context, so OrderPo instances already loaded keep their old
 * field values.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.OrderPo;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderRepository extends JpaRepository<OrderPo, Long>, OrderDao ,JpaSpecificationExecutor<OrderPo>{

    @Query("SELECT COUNT(p) FROM OrderPo p")
    Integer findAllCount();

    List<OrderPo> findByStatusOrderByIdDesc(Integer status, Pageable pageable);

    /**
     * Uses the same filter as findByStatusOrderByIdDesc, so it gives the total that the paged
     * results are drawn from.
     */
    @Query("SELECT COUNT(p) FROM OrderPo p WHERE p.status=?1")
    Integer findCountByStatus(Integer status);

    List<OrderPo> findByBuyerIdOrderByIdDesc(Long buyerId, Pageable pageable);

    @Query("SELECT COUNT(p) FROM OrderPo p WHERE p.buyerId=?1")
    Integer findCountByBuyerId(Long buyerId);

    List<OrderPo> findByDeliveryDepotIdOrderByIdDesc(String deliveryDepotId, Pageable pageable);

    /**
     * Filters on the deliveryDepot association's id, the same path that the derived finder above
     * resolves deliveryDepotId to.
     */
    @Query("SELECT COUNT(p) FROM OrderPo p WHERE p.deliveryDepot.id=?1")
    Integer findCountByDeliveryDepotId(String deliveryDepotId);

    List<OrderPo> findByRefundStatusOrderByIdDesc(Integer refundStatus, Pageable pageable);

    @Query("SELECT COUNT(p) FROM OrderPo p WHERE p.refundStatus=?1")
    Integer findCountByRefundStatus(Integer refundStatus);

    /**
     * Results are ordered by id descending, not by the order of the given ids.
     */
    List<OrderPo> findByIdInOrderByIdDesc(Collection<Long> ids);

    List<OrderPo> findByIdInOrderByFinishTimeDesc(Collection<Long> ids);

    /**
     * Returns null when no row matches; more than one match raises an exception instead of picking
     * one.
     */
    OrderPo findByNuomiId(final Long nuomiId);

    List<OrderPo> findByNuomiIdInOrderByIdDesc(Collection<Long> nuomiId);

    @Modifying
    @Query(value = "update order_detail set paymentType=?2 where id= ?1", nativeQuery = true)
    void updatePaymentType(Long orderId, Integer paymentType);

    @Modifying
    @Query(value = "update order_detail set appId=?2 where id= ?1", nativeQuery = true)
    void updateAppId(Long orderId, String appId);

    /**
     * BETWEEN includes both ends, and status is a lower bound: status 20 accepts orders at 20, 30
     * or 50.
     */
    @Query("From OrderPo Where createTime between :startTime and :endTime and status >= :status and payStatus in (:payStatus) order by createTime")
    List<OrderPo> findByStartTimeAndEndTimeAndOrderStatusGreatThanGivenStatusAndPayStatusIn(
            @Param("startTime") Timestamp startTime, @Param("endTime") Timestamp endTime,
            @Param("status") Integer status, @Param("payStatus") List<Integer> payStatus);

    /**
     * Both time bounds are inclusive and there is no ORDER BY, so the database decides the row
     * order.
     */
    @Query("FROM OrderPo p WHERE p.status >= ?1 AND p.createTime >= ?2 AND p.createTime <= ?3")
    List<OrderPo> getOrdersBy(Integer minStatus, Timestamp startTime, Timestamp endTime);

    /**
     * The window is half-open: an order created exactly at endTime is excluded, so consecutive
     * windows do not overlap.
     */
    @Query("FROM OrderPo p WHERE p.buyerId = ?1 AND p.createTime >= ?2 AND p.createTime < ?3 ORDER BY p.createTime")
    List<OrderPo> findOrdersByBuyerIdAndStartTimeAndEndTime(Long buyerId, Timestamp startTime, Timestamp endTime);

    OrderPo findByOrderCode(final String orderCode);

    boolean isFirstOrder(Long buyerId, Long id);

    @Query("FROM OrderPo p WHERE p.status = ?1 AND p.createTime >= ?2 AND p.createTime < ?3 ORDER BY p.createTime")
    List<OrderPo> findByStatusAndCreateTimeBetween(int status, Timestamp startTime, Timestamp endTime);

    @Query("FROM OrderPo p WHERE p.status in ?1 AND p.createTime >= ?2 AND p.createTime < ?3 ORDER BY p.createTime")
    List<OrderPo> findByStatusInAndCreateTimeBetween(Collection<Integer> statusList, Timestamp startTime, Timestamp endTime);

    //查找成功的订单
    @Query("SELECT id FROM OrderPo p WHERE p.shopId = ?1 AND p.status >= 50")
    List<Long> findSuccessOrderIdByShopId(Long shopId);

    @Query("FROM OrderPo p WHERE p.status >= :status AND p.createTime >= :fromTime AND p.createTime < :toTime ORDER BY p.createTime desc")
    List<OrderPo> findByStatusAndCreateTimeBetweenTwo(@Param("status") int status, @Param("fromTime") Timestamp fromTime, @Param("toTime") Timestamp toTime);

    //查找成功的订单
    @Query("FROM OrderPo p WHERE p.shopId = ?1 AND p.status >= 50")
    List<OrderPo> findSuccessOrderByShopId(Long shopId);


    List<OrderPo> findOrderByShopId(Long shopId);

    /**
     * finishTime comes from the database server's clock, and tdSigned is copied from the row's
     * current tdSwepted in the same statement.
     */
    @Modifying
    @Query(value = "update order_detail set status=?2,tdSigned=tdSwepted,finishTime=now() where id=?1", nativeQuery = true)
    void updateFinishOrderInfo(Long orderId, Integer status);

    /**
     * Matches on ordercode rather than id, and overwrites tdSwepted instead of adding to it.
     */
    @Modifying
    @Query(value = "update order_detail set tdSwepted=?2,status=?3 where ordercode= ?1", nativeQuery = true)
    void updateOrderSendNunInfo(String orderCode, Integer tdswepted, Integer status);

    /**
     * Only status 30 moves to 40; a row at 20 or 50 keeps its status, while tdSigned still becomes
     * tdSwepted.
     */
    @Modifying
    @Query(value = "update order_detail set tdSigned=tdSwepted,status = ( CASE WHEN status=30 THEN  40 ELSE status END) where ordercode= ?1", nativeQuery = true)
    void updateOrderSignNunInfo(String orderCode);

    /**
     * Together with the next query this splits orders at 30 and 40, so a status strictly between
     * them, such as 35, appears in neither list.
     */
    @Query("FROM OrderPo p WHERE p.buyerId = ?1 AND p.status <= 30 order by p.createTime desc")
    List<OrderPo> findWaitedOrderByUserId(Long userId);

    @Query("FROM OrderPo p WHERE p.buyerId = ?1 AND p.status >= 40 order by p.createTime desc")
    List<OrderPo> findFinishedOrderByUserId(Long userId);

    @Modifying
    @Query(value = "update order_detail set tdBoxSwepted=?2,nuomiStatus=1 where id=?1", nativeQuery = true)
    void updateSyncImsStatus(Long id,int number);

    /**
     * ifnull makes the first call start from zero: NULL plus 3 gives 3, and a later call with 2
     * gives 5. Every repeated call adds again.
     */
    @Modifying
    @Query(value = "update order_detail set tdBoxSined=ifnull(tdBoxSined,0)+?2 where ordercode=?1", nativeQuery = true)
    void updateOrderBoxSignedNum(String orderCode,int number);

    /**
     * Status 50 also meets the status >= 50 condition used by the shop success queries above.
     */
    @Modifying
    @Query(value = "update order_detail set status=50 where ordercode=?1", nativeQuery = true)
    void updateCancleStatus(String orderCode);
}
