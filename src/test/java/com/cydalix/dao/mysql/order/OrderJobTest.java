/*
 * Exercises the order repository against orders built with OrderTestSupport's helpers. It covers
 * finders and view projections, sales-volume sums and first-order checks. It also covers
 * single-field update methods, checked by reading raw columns of order_detail with a native query.
 * Versioned updates must raise VersionChangedRuntimeException when given an entity with an old
 * version. Removing child rows must leave the order and its promotion in place. Two filtered
 * searches, searchOrders and getOrdersLimitedBy, are exercised field by field, with result ids
 * sorted before comparison.
 */
package com.cydalix.dao.mysql.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cydalix.common.exception.VersionChangedRuntimeException;
import com.cydalix.common.model.order.IOrderQueryReqVo;
import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.po.order.OrderPaymentPo;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.common.po.order.OrderSalePromotionItemPo;
import com.cydalix.common.po.order.OrderVoucherPo;
import com.cydalix.common.po.promotion.SalePromotionPo;
import com.cydalix.common.po.promotion.SalePromotionTargetType;
import com.cydalix.common.po.promotion.SalePromotionType;
import com.cydalix.common.po.voucher.VoucherPo;
import com.cydalix.common.po.voucher.VoucherTypePo;
import com.cydalix.common.vo.order.OrderItemVo;
import com.cydalix.common.vo.order.OrderVo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.springframework.data.domain.PageRequest;

/** O1: orders stored, found, searched and updated (versioned pay-status and finish updates). */
public class OrderJobTest extends OrderTestSupport {

    /**
     * Most orders fall on this day; orders meant to fall outside a time window are placed on other
     * days.
     */
    private static final String DAY = "2034-05-06 ";

    /**
     * Single-column native queries return a bare value rather than an Object[]. Appending ", 0"
     * makes every result a row array, and copyOf drops that trailing 0 again. For example,
     * "status" selects [60, 0] and returns [60].
     */
    private List<Object> columns(OrderPo order, String columns) {
        Object[] row = (Object[]) em.createNativeQuery("select " + columns + ", 0 from order_detail where id = ?1").setParameter(1, order.getId()).getSingleResult();
        return Arrays.asList(Arrays.copyOf(row, row.length - 1));
    }

    @Test
    public void storesOrdersAndRunsTheirQueries() {
        // buyer and product are both fresh ids from id().
        long buyer = id(), product = id();
        // first is placed at 09:00 with status 100 and holds 4 of the product at price 250. order
        // is placed at 10:00 with status 20 and holds 3 at price 200 plus 1 of another product.
        OrderPo first = order(buyer, 100, DAY + "09:00:00", 1000);
        OrderPo order = order(buyer, 20, DAY + "10:00:00", 1000);
        order.setDealerCode("D1");
        item(first, product, 4, 250);
        item(order, product, 3, 200).setUnit("box");
        item(order, id(), 1, 400);
        // Adds two payment rows to the same order; the item view below is still expected to list
        // exactly 2 lines.
        for (int i = 0; i < 2; i++) {
            OrderPaymentPo payment = new OrderPaymentPo();
            payment.setId(id());
            payment.setOrderPo(order);
            persist(payment);
        }
        flushAndClear();

        assertEquals(order.getId(), orderRepository.findByOrderCode(order.getOrderCode()).getId());
        OrderVo vo = orderRepository.getOrderVo(order.getId());
        assertEquals(list(BigInteger.valueOf(order.getId()), new BigDecimal(1000), "D1"), list(vo.getId(), vo.getPayAmount(), vo.getDealerCode()));
        List<OrderItemVo> items = orderRepository.getOrderItemVos(order.getId());
        // The order of returned lines is not fixed, so the line with price 200 is picked by its
        // price.
        OrderItemVo line = items.get(items.get(0).getPrice() == 200 ? 0 : 1);
        assertEquals(list(2, 3, "box"), list(items.size(), line.getQuantity(), line.getUnit()));

        // These statuses cover both orders: first has status 100 and order has status 20.
        List<Integer> done = Arrays.asList(20, 100);
        Timestamp from = ts(DAY + "00:00:00"), to = ts(DAY + "23:00:00"), mid = ts(DAY + "09:30:00");
        // All product sales on the day: 4 + 3 = 7. At price 200 only order's 3 count. For the
        // buyer up to 09:30 only first's 4 count, since order was placed at 10:00.
        assertEquals(list(7, 3, 4), list(orderRepository.getSalesVolumeByProductIdAndDateBetweenAndStatusIn(product, from, to, done),
                orderRepository.getSalesVolumeByProductIdAndSalePriceEqualAndDateBetweenAndStatusIn(product, 200, from, to, done),
                orderRepository.getProductCountByUserIdAndProductIdAndDateBetweenAndStatusIn(buyer, product, from, mid, done)));
        // The test expects the buyer when the time is 09:30 and nothing when it is midnight;
        // first's 09:00 order lies between the two.
        assertEquals(list(buyer), ids(orderRepository.findFirstOrderUserIdsBy(Collections.singleton(buyer), 20, mid)));
        assertTrue(orderRepository.findFirstOrderUserIdsBy(Collections.singleton(buyer), 20, from).isEmpty());
        // isFirstOrder holds for the 09:00 order and fails for the later 10:00 order of the same
        // buyer.
        assertFalse(orderRepository.isFirstOrder(buyer, order.getId()));
        assertTrue(orderRepository.isFirstOrder(buyer, first.getId()));

        order.setStatus(50);
        order.setPayStatus(20);
        orderRepository.updateForAcceptOrReject(order);
        orderRepository.updatePaymentType(order.getId(), 3);
        orderRepository.updateAppId(order.getId(), "ios");
        // The columns are read under their camel-case names exactly as written in this query
        // string.
        assertEquals(list(50, 20, 3, "ios"), columns(order, "status, payStatus, paymentType, appId"));
        orderRepository.updateOrderSendNunInfo(order.getOrderCode(), 6, 30);
        orderRepository.updateOrderSignNunInfo(order.getOrderCode());
        orderRepository.updateSyncImsStatus(order.getId(), 2);
        orderRepository.updateOrderBoxSignedNum(order.getOrderCode(), 5);
        // After these four calls the row is expected to hold the listed values; status reads 40
        // although 50 was written above.
        assertEquals(list(6, 6, 40, 2, 1, 5), columns(order, "tdSwepted, tdSigned, status, tdBoxSwepted, nuomiStatus, tdBoxSined"));
        orderRepository.updateFinishOrderInfo(order.getId(), 100);
        order.setStatus(60);
        orderRepository.updateOrderStatus(order);
        assertEquals(list(60), columns(order, "status"));
        orderRepository.updateCancleStatus(order.getOrderCode());
        // Cancelling by order code leaves the status at 50, replacing the 60 just written.
        assertEquals(list(50), columns(order, "status"));
    }

    @Test
    public void versionedUpdatesRejectAStaleVersionAndRaiseAFreshOne() {
        OrderPo order = order(id(), 20, DAY + "10:00:00", 100);
        flushAndClear();
        // Loads the order at its stored version. The clear then detaches this copy, so it keeps
        // that version while the row moves on.
        OrderPo stale = orderRepository.findOne(order.getId());
        em.clear();
        order.setPayStatus(20);
        orderRepository.updateOrderPayStatus(order);
        order.setStatus(100);
        orderRepository.updateForFinish(order);
        // Each successful versioned update raises the version by one, on both the entity and the
        // row: 0, then 1 after the pay-status update, then 2 after the finish update.
        assertEquals(list(2L, list(2, 100, 20)), list(order.getVersion(), columns(order, "version, status, payStatus")));
        // stale still carries version 0 while the row holds 2, so both updates must throw.
        try {
            orderRepository.updateOrderPayStatus(stale);
            fail("stale pay-status update");
        } catch (VersionChangedRuntimeException expected) {
        }
        try {
            orderRepository.updateForFinish(stale);
            fail("stale finish update");
        } catch (VersionChangedRuntimeException expected) {
        }
        // The failed updates change neither the stale entity's version nor the row's version and
        // status.
        assertEquals(list(0L, list(2, 100)), list(stale.getVersion(), columns(order, "version, status")));
    }

    @Test
    public void removingOnePartOfAnOrderKeepsTheOrderAndItsPromotion() {
        OrderPo order = order(id(), 10, DAY + "10:00:00", 100);
        assertFalse(order.isRefundable());  // unpaid, no refund applied (refund status 0)
        OrderPaymentPo payment = new OrderPaymentPo();
        payment.setId(id());
        payment.setOrderPo(order);
        SalePromotionPo promotion = new SalePromotionPo();
        promotion.setId(id());
        promotion.setName("gift");
        promotion.setType(SalePromotionType.STEP_PRESENT);
        promotion.setTargetType(SalePromotionTargetType.ITEM);
        promotion.setPromotionPolicyJson("{}");
        OrderSalePromotionItemPo promotionItem = new OrderSalePromotionItemPo();
        promotionItem.setId(id());
        promotionItem.setOrderPo(order);
        promotionItem.setSalePromotionPo(promotion);
        OrderVoucherPo voucher = new OrderVoucherPo();
        voucher.setId(id());
        voucher.setOrderPo(order);
        // persist returns the entity it is given, so its result can be passed straight to the
        // setters.
        voucher.setVoucher(persist(new VoucherPo()));
        voucher.setVoucherType(persist(new VoucherTypePo()));
        // item() and persist() both return the part they store; collecting them lets the loop
        // below remove each one.
        List<Object> parts = list(item(order, id(), 1, 100), persist(payment), persist(promotionItem), persist(voucher));
        // Flushing first makes the parts real rows, so each remove deletes a stored row.
        em.flush();
        for (Object part : parts) {
            em.remove(part);
        }
        flushAndClear();
        // With every part removed, the order and the promotion must still be found.
        assertNotNull(orderRepository.findOne(order.getId()));
        assertNotNull(em.find(SalePromotionPo.class, promotion.getId()));
    }

    /**
     * Sorts the result ids so the assertions compare sets of orders, independent of the query's
     * row order.
     */
    private List<Long> search(Req req) {
        List<Long> ids = ids(orderRepository.searchOrders(req, new PageRequest(0, 20)));
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void searchOrdersFiltersByTheFieldsThatTheRequestSets() {
        DepotPo depot = new DepotPo();
        depot.setId("DP" + id());
        persist(depot);
        DepotPo other = new DepotPo();
        other.setId("DP" + id());
        persist(other);
        long buyer = id();
        // a: type 1, with price and delivery depot both set to depot. b: channel 3, refund status
        // 5, a Nuomi id, price depot depot and delivery depot other. c: status 100, placed two
        // days later.
        OrderPo a = order(buyer, 50, DAY + "10:00:00", 100);
        a.setType(1);
        a.setDeliveryDepot(depot);
        a.setPriceDepot(depot);
        OrderPo b = order(buyer, 50, DAY + "11:00:00", 100);
        b.setChannelId(3);
        b.setRefundStatus(5);
        b.setNuomiId(id());
        b.setPriceDepot(depot);
        b.setDeliveryDepot(other);
        OrderPo c = order(buyer, 100, "2034-05-08 10:00:00", 100);
        flushAndClear();

        Req req = new Req();
        req.userId = buyer;
        // With only the user id set, all three orders come back.
        assertEquals(list(a.getId(), b.getId(), c.getId()), search(req));
        // The test expects only a for status 50, though b was created with status 50 too.
        req.status = 50;
        assertEquals(list(a.getId()), search(req));
        req.status = 0;
        // a carries type 1 and b carries channel 3. Both are expected together, and clearing the
        // type leaves only b.
        req.type = 1;
        req.channelId = 3;
        assertEquals(list(a.getId(), b.getId()), search(req));
        req.type = null;
        assertEquals(list(b.getId()), search(req));
        req.channelId = null;
        req.refundStatus = 5;
        req.nuomiId = b.getNuomiId();
        assertEquals(list(b.getId()), search(req));
        req = new Req();
        req.userId = buyer;
        // a and b share depot as their price depot while their delivery depots differ; both are
        // expected.
        req.depotId = depot.getId();
        assertEquals(list(a.getId(), b.getId()), search(req));
        req.depotId = "";
        // Only c, placed on 2034-05-08, lies after this start time.
        req.fromTime = "2034-05-07 00:00:00";
        assertEquals(list(c.getId()), search(req));
        req.fromTime = null;
        req.endTime = "2034-05-06 10:30:00";
        // a was placed at 10:00, before the 10:30 end, so its order code finds it. c lies after
        // the end, so its code finds nothing.
        req.orderCode = a.getOrderCode();
        assertEquals(list(a.getId()), search(req));
        req.orderCode = c.getOrderCode();
        assertTrue(search(req).isEmpty());
    }

    /**
     * With no shop ids the set is null; otherwise the ids are deduplicated into a set. The window
     * always spans the whole of DAY, and up to 50 ids are returned, sorted.
     */
    private List<Long> limited(int accept, Long... shops) {
        Set<Long> shopIds = shops.length == 0 ? null : new HashSet<>(Arrays.asList(shops));
        List<Long> ids = ids(orderRepository.getOrdersLimitedBy(accept, shopIds, ts(DAY + "00:00:00"), ts(DAY + "23:59:59"), new PageRequest(0, 50)));
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void getOrdersLimitedByFiltersStatusShopsAndTime() {
        long shop = id(), other = id();
        // a has status 20 and b status 100, both at shop. c has status 100 at other. The fourth
        // order, at shop on 2034-05-09, is outside the window and never expected.
        OrderPo a = order(shop, 20, DAY + "10:00:00", 100);
        OrderPo b = order(shop, 100, DAY + "11:00:00", 100);
        OrderPo c = order(other, 100, DAY + "12:00:00", 100);
        order(shop, 100, "2034-05-09 10:00:00", 100);
        flushAndClear();
        assertEquals(list(a.getId(), b.getId()), limited(0, shop));
        // With accept 50 the status-20 order a drops out and the status-100 order b stays.
        assertEquals(list(b.getId()), limited(50, shop));
        assertEquals(list(b.getId(), c.getId()), limited(50, shop, other));
        // Without a shop filter, rows from other data in the table may also match, so only
        // containment of b and c is checked.
        assertTrue(limited(50).containsAll(list(b.getId(), c.getId())));
    }

    /**
     * A mutable request for searchOrders. The test sets only the fields it declares; every other
     * getter returns null.
     */
    static class Req implements IOrderQueryReqVo {
        Integer type, channelId, status, refundStatus;
        Long nuomiId, userId;
        String orderCode, depotId, fromTime, endTime;
        public Integer getType() { return type; }
        public Integer getChannelId() { return channelId; }
        public Long getOrderId() { return null; }
        public Long getNuomiId() { return nuomiId; }
        public Long getNuomiBuyerId() { return null; }
        public Integer getNuomiStatus() { return null; }
        public String getOrderCode() { return orderCode; }
        public Integer getStatus() { return status; }
        public Integer getRefundStatus() { return refundStatus; }
        public Long getUserId() { return userId; }
        public String getDepotId() { return depotId; }
        public String getFromTime() { return fromTime; }
        public String getEndTime() { return endTime; }
        public String getDeliveryDepotId() { return null; }
        public Integer getDepotType() { return null; }
        public Long getCompanyId() { return null; }
    }
}
