/*
 * Spring Data repository for delivery items that joins its JPQL finder with the native lookup from
 * DeliveryItemDao, which Spring routes to the Impl-suffixed class.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.order.DeliveryItemPo;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface DeliveryItemRepository extends CommonRepository<DeliveryItemPo, Long>, DeliveryItemDao {

    /**
     * Navigates the deliveryOrderPo association, matching items by their parent delivery order id.
     */
    @Query("FROM DeliveryItemPo d where d.deliveryOrderPo.id = ?1")
    List<DeliveryItemPo> findDeliveryItemPoByDeliveryOrderId(Long id);
}
