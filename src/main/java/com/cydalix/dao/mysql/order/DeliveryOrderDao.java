/*
 * Custom query contract for delivery orders that DeliveryOrderRepositoryImpl implements with
 * native SQL and DeliveryOrderRepository mixes in. Its finders return view objects for shop
 * listings, after-sale orders and replenishment totals. The two update methods tag the delivery
 * orders that qualify with a replenishment order id, so each update pairs with the finder that
 * reads the same set.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.vo.order.AfterSaleOrderVo;
import com.cydalix.common.vo.order.DeliveryOrderResVo;
import com.cydalix.common.vo.order.DeliveryOrderVo;
import com.cydalix.common.vo.product.ReplenishProductVo;

import java.util.List;

public interface DeliveryOrderDao {

    List<DeliveryOrderVo> findDeliveryOrderVosByShopIdAndStatus(Long shopId, Integer deliveryStatus);

    List<AfterSaleOrderVo> findAfterSaleOrderVoByShopId(Long shopId);

    List<DeliveryOrderVo> findDeliveryOrderVos(Long shopId);

    List<DeliveryOrderVo> findDeliveryOrderVosByShopId(Long shopId);

    List<ReplenishProductVo> findReplenishProductVoByShopId(Long shopId);

    void updateDeliveryOrderPoByShopId(Long shopId, Long replenishOrderId);

    /**
     * Blank filter strings add no condition, so they widen the set of orders that get updated.
     */
    void updateDeliveryOrderPoByPlat(String shopId, String name, String startTime, String endTime, Long replenishorderId);

    List<DeliveryOrderResVo> findDeliveryOrderResVosById(Long id);

    List<DeliveryOrderResVo> findDeliveryOrderByConditions(String shopId, String name, String startTime, String endTime);

    List<ReplenishProductVo> findReplenishProductVosByConditions(String shopId, String name, String startTime, String endTime);
}
