/*
 * Builds a city shop and a shop under it, a product, and one order with one item and a refund
 * application. It then adds two delivery orders for that order, each with one item of the product.
 * The test checks the delivery repository's read queries first, then its update queries, which
 * assign a replenish id, move deliveries to a second id and change statuses. Each update is
 * followed by reads that depend on it, so the order of calls matters. For example, once a
 * replenish id is assigned, the by-shop query returns nothing. Persistence helpers such as
 * persist, order, item, id, ts, list and em come from OrderTestSupport.
 */
package com.cydalix.dao.mysql.order;

import static org.junit.Assert.assertEquals;

import com.cydalix.common.po.order.DeliveryItemPo;
import com.cydalix.common.po.order.DeliveryOrderPo;
import com.cydalix.common.po.order.OrderApplyRefundPo;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.shop.ShopPo;
import com.cydalix.common.vo.order.AfterSaleOrderVo;
import com.cydalix.common.vo.order.DeliveryOrderResVo;
import com.cydalix.common.vo.order.DeliveryOrderVo;
import com.cydalix.common.vo.product.ReplenishProductVo;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** O4: delivery orders of a shop with their items, read for replenishment and after-sales, and marked as replenished. */
public class DeliveryJobTest extends OrderTestSupport {

    @Autowired private DeliveryOrderRepository deliveryOrderRepository;
    @Autowired private DeliveryItemRepository deliveryItemRepository;

    /**
     * Every delivery gets status 2 and create date 2036-01-02 10:00. The status query and the
     * hour-window queries below rely on those two values. The single item links back to its
     * delivery and copies the product's id, name and center id, with the given quantity.
     */
    private DeliveryOrderPo delivery(ShopPo shop, OrderPo order, ProductPo product, int number) {
        DeliveryOrderPo delivery = new DeliveryOrderPo();
        delivery.setShopId(shop.getId());
        delivery.setOrderPo(order);
        delivery.setDeliveryStatus(2);
        delivery.setCreateDate(ts("2036-01-02 10:00:00"));
        DeliveryItemPo item = new DeliveryItemPo();
        item.setDeliveryOrderPo(delivery);
        item.setProductId(product.getId());
        item.setProductName(product.getName());
        item.setCenterId(product.getCenterId());
        item.setProductNumber(number);
        delivery.setDeliveryItemPos(Collections.singletonList(item));
        return deliveryOrderRepository.save(delivery);
    }

    @Test
    public void readsDeliveryOrdersOfAShopAndMarksThemReplenished() {
        // The city shop is persisted with no fields. Only its id is used: as the shop's
        // cityShopId, and as the key of the after-sales query.
        ShopPo city = new ShopPo();
        persist(city);
        ShopPo shop = new ShopPo();
        // The id() suffix keeps the name and mobile distinct across runs; both are later used as
        // query filters and expected values.
        shop.setName("shop" + id());
        shop.setMobile("139" + id());
        shop.setCityShopId(city.getId());
        persist(shop);
        ProductPo product = new ProductPo();
        product.setName("Fenjiu");
        product.setCenterId("C" + id());
        product.setImages("img.png");
        persist(product);
        // 700 is the pay amount later expected in the by-status view.
        OrderPo order = order(shop.getId(), 100, "2036-01-01 10:00:00", 700);
        // The two deliveries below carry quantities 2 and 3, which add up to 5, the same as this
        // order item's quantity. The replenish quantity of 5 expected later matches either source.
        item(order, product.getId(), 5, 100);
        // Refund type 2 reappears as the after-sales type, and its id as the after-sales order id.
        OrderApplyRefundPo refund = new OrderApplyRefundPo();
        refund.setId(id());
        refund.setOrderPo(order);
        refund.setStatus(1);
        refund.setType(2);
        persist(refund);
        DeliveryOrderPo first = delivery(shop, order, product, 2);
        DeliveryOrderPo second = delivery(shop, order, product, 3);
        flushAndClear();
        Long shopId = shop.getId();
        String shopKey = String.valueOf(shopId);

        // Two deliveries of the same order come back as one row, with the product names of both
        // delivery items joined as "Fenjiu,Fenjiu".
        List<DeliveryOrderVo> byStatus = deliveryOrderRepository.findDeliveryOrderVosByShopIdAndStatus(shopId, 2);
        assertEquals(list(1, order.getOrderCode(), "Fenjiu,Fenjiu", 700), list(byStatus.size(), byStatus.get(0).getOrderCode(),
                byStatus.get(0).getProductName(), byStatus.get(0).getPayAmount()));
        List<DeliveryOrderVo> all = deliveryOrderRepository.findDeliveryOrderVos(shopId);
        // Here each delivery is its own row, so the count is 2. The VO carries the order id as a
        // BigInteger, hence the conversion.
        assertEquals(list(2, BigInteger.valueOf(order.getId()), shop.getMobile()), list(all.size(), all.get(0).getOrderId(), all.get(0).getMobile()));
        assertEquals(2, deliveryOrderRepository.findDeliveryOrderVosByShopId(shopId).size());
        List<ReplenishProductVo> products = deliveryOrderRepository.findReplenishProductVoByShopId(shopId);
        assertEquals(list(product.getCenterId(), 5), list(products.get(0).getCenterId(), products.get(0).getQuantity()));
        // The shop id is passed as a string. The hour strings 09 and 11 bracket the 10:00 create
        // date, so both deliveries match. In the second call the window starts at 11, after 10:00,
        // and nothing matches.
        assertEquals(2, deliveryOrderRepository.findDeliveryOrderByConditions(shopKey, shop.getName(), "2036-01-02 09", "2036-01-02 11").size());
        assertEquals(0, deliveryOrderRepository.findDeliveryOrderByConditions(shopKey, null, "2036-01-02 11", null).size());
        assertEquals(Integer.valueOf(5), deliveryOrderRepository.findReplenishProductVosByConditions(shopKey, shop.getName(), null, null).get(0).getQuantity());
        // Looked up by one delivery order's id, so only the first delivery's quantity of 2 is
        // counted.
        assertEquals(Integer.valueOf(2), deliveryItemRepository.findReplenishProductVosById(first.getId()).get(0).getQuantity());
        assertEquals(1, deliveryItemRepository.findDeliveryItemPoByDeliveryOrderId(second.getId()).size());
        // After-sales orders are found through the city shop's id, not the shop's own id.
        List<AfterSaleOrderVo> afterSales = deliveryOrderRepository.findAfterSaleOrderVoByShopId(city.getId());
        assertEquals(list(1, BigInteger.valueOf(refund.getId()), "img.png", 2), list(afterSales.size(), afterSales.get(0).getOrderId(),
                afterSales.get(0).getImage(), afterSales.get(0).getType()));

        long replenishId = id();
        // After this update both deliveries are expected under replenishId, and the by-shop query
        // returns 0 for them.
        deliveryOrderRepository.updateDeliveryOrderPoByShopId(shopId, replenishId);
        List<DeliveryOrderResVo> replenished = deliveryOrderRepository.findDeliveryOrderResVosById(replenishId);
        assertEquals(list(2, order.getOrderCode(), shop.getMobile()), list(replenished.size(), replenished.get(0).getOrderCode(), replenished.get(0).getMobile()));
        assertEquals(0, deliveryOrderRepository.findDeliveryOrderVosByShopId(shopId).size());
        deliveryOrderRepository.updateReplenishStatus(1, replenishId);
        // Reassigns the shop's deliveries, filtered by shop id and name, to replenishId + 1. Both
        // are then expected under the new id.
        deliveryOrderRepository.updateDeliveryOrderPoByPlat(shopKey, shop.getName(), null, null, replenishId + 1);
        assertEquals(2, deliveryOrderRepository.findDeliveryOrderResVosById(replenishId + 1).size());
        deliveryOrderRepository.updateDeliveryOrderPoByOrderId(order.getId());
        // Bulk JPA updates bypass the persistence context. Clearing it makes the finds below
        // reload rows rather than return instances holding the values from before the update.
        em.clear();
        // After the update by order id, the test expects both replenish status and delivery status
        // to read 3.
        assertEquals(Integer.valueOf(3), deliveryOrderRepository.findDeliveryOrderPoById(first.getId()).getReplenishStatus());
        assertEquals(Integer.valueOf(3), deliveryOrderRepository.findDeliveryOrderPosByOrderId(order.getId()).get(1).getDeliveryStatus());
    }
}
