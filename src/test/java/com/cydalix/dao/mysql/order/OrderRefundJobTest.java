/*
 * Stores two refund applications on one order, type 1 and type 2 created two days apart, plus a
 * finished refund item on the first. It then checks the search filters, the create-time orderings,
 * the after-sale view, the refund item lookups and the back-money bill list. The refund helper
 * saves each application with status zero, refund amount 300 and a reason built from its type. The
 * search helper wraps its filters in an anonymous query object and returns the ids from the first
 * page.
 */
package com.cydalix.dao.mysql.order;

import static org.junit.Assert.assertEquals;

import com.cydalix.common.model.order.IOrderRefundQueryReqVo;
import com.cydalix.common.po.order.OrderApplyRefundPo;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.common.po.order.OrderRefundItemPo;
import com.cydalix.common.vo.order.AfterSaleOrderVo;
import com.cydalix.common.vo.order.BackMoneyBillVo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;

/** O5: refund applications searched by type, order code and time; refund items; back-money bills. */
public class OrderRefundJobTest extends OrderTestSupport {

    @Autowired private OrderApplyRefundRepository refundRepository;
    @Autowired private OrderRefundItemRepository refundItemRepository;

    private OrderApplyRefundPo refund(OrderPo order, int type, String createTime) {
        OrderApplyRefundPo refund = new OrderApplyRefundPo();
        refund.setId(id());
        refund.setOrderPo(order);
        refund.setType(type);
        refund.setReason("broken" + type);
        refund.setStatus(0);
        refund.setOrderRefundStatus(0);
        refund.setCreateTime(ts(createTime));
        refund.setOrderRefundAmt(300);
        return refundRepository.save(refund);
    }

    /**
     * Parameters are final because the anonymous IOrderRefundQueryReqVo reads them; callers pass
     * null, 0 or empty strings to see which values turn a filter off.
     */
    private List<Long> search(final Integer type, final String orderCode, final String from, final String end) {
        List<Long> ids = new ArrayList<>();
        for (OrderApplyRefundPo po : refundRepository.searchRefunds(new IOrderRefundQueryReqVo() {
            public Integer getType() { return type; }
            public String getOrderCode() { return orderCode; }
            public String getFromTime() { return from; }
            public String getEndTime() { return end; }
        }, new PageRequest(0, 10))) {
            ids.add(po.getId());
        }
        return ids;
    }

    @Test
    public void searchesRefundsAndReadsAfterSalesAndBackMoneyBills() {
        OrderPo order = order(id(), 100, "2032-03-01 10:00:00", 900);
        OrderApplyRefundPo first = refund(order, 1, "2032-03-02 10:00:00");
        OrderApplyRefundPo second = refund(order, 2, "2032-03-04 10:00:00");
        OrderRefundItemPo item = new OrderRefundItemPo();
        item.setId(id());
        item.setOrderPo(order);
        item.setApplyRefundId(first.getId());
        item.setStatus(10);
        item.setFinishTime(ts("2032-03-05 10:00:00"));
        refundItemRepository.save(item);
        flushAndClear();

        String code = order.getOrderCode();
        assertEquals(list(first.getId()), search(1, code, null, null));
        // The window runs from the day after the first application to the day after the second, so
        // only the second, created in between, matches.
        assertEquals(list(second.getId()), search(null, code, "2032-03-03", "2032-03-05"));
        // Both bounds are the first application's own day and it is still found at 10:00, so a
        // date-only end bound covers that whole day.
        assertEquals(list(first.getId()), search(null, code, "2032-03-02", "2032-03-02"));
        // Type 0 and empty time strings act as no filter, so both applications come back.
        assertEquals(2, search(0, code, "", "").size());
        // Descending order puts the later second application first; ascending puts the first one
        // first.
        assertEquals(list(second.getId(), first.getId()), list(refundRepository.findByOrderPoIdOrderByCreateTimeDesc(order.getId()).get(0).getId(),
                refundRepository.findByOrderPoIdOrderByCreateTimeAsc(order.getId()).get(0).getId()));

        AfterSaleOrderVo afterSale = refundRepository.findAfterSalebySalesId(second.getId());
        // Pay amount 900 comes from the order, whose helper sets pay amount equal to order amount;
        // the reason is that of the second application.
        assertEquals(list("broken2", 900), list(afterSale.getReason(), afterSale.getPayAmount()));
        assertEquals(item.getId(), refundItemRepository.findByApplyRefundIdIn(Collections.singletonList(first.getId())).get(0).getId());
        // The item finished at 10:00 inside this one-day range.
        assertEquals(1, refundItemRepository.findByFinishTimeBetween(ts("2032-03-05 00:00:00"), ts("2032-03-06 00:00:00")).size());

        BackMoneyBillVo request = new BackMoneyBillVo();
        request.setOrderCode(code);
        request.setRefundType(2);
        request.setStartTime("2032-03-03");
        // Order code, refund type 2 and a start after the first application leave only the second.
        // Its bill carries the 300 refund amount, the order id as a BigInteger and the apply time
        // as a formatted string.
        List<BackMoneyBillVo> bills = orderRepository.findAllBackMoneyList(request);
        assertEquals(list(1, BigInteger.valueOf(order.getId()), second.getId(), "2032-03-04 10:00:00", 300), list(bills.size(), bills.get(0).getOrderId(),
                bills.get(0).getRefundId(), bills.get(0).getRefundApplyTime(), bills.get(0).getBackAmt()));
    }
}
