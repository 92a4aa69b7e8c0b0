/*
 * Spring Data repository for DeliveryOrderPo that combines JPQL status updates and lookups with
 * the native queries declared in DeliveryOrderDao.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.order.DeliveryOrderPo;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface DeliveryOrderRepository extends CommonRepository<DeliveryOrderPo, Long> , DeliveryOrderDao{

    /**
     * The bulk update skips the persistence context, so managed entities already loaded keep their
     * old deliveryStatus.
     */
    @Modifying
    @Query("update DeliveryOrderPo d set d.deliveryStatus = 3 where d.orderPo.id = ?1")
    void updateDeliveryOrderPoByOrderId(Long orderId);


    @Query("From DeliveryOrderPo d where d.orderPo.id =?1")
    List<DeliveryOrderPo> findDeliveryOrderPosByOrderId(Long orderId);

    DeliveryOrderPo findDeliveryOrderPoById(Long id);

    /**
     * Status binds to ?1 and the replenish order id to ?2, so keep the argument order.
     */
    @Modifying
    @Query("UPDATE DeliveryOrderPo SET replenishStatus = ?1 where replenishOrderId = ?2")
    void updateReplenishStatus(Integer replenishStatus, Long replenishOrderId);

}
