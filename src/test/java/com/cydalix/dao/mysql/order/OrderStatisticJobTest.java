/*
 * Builds one shop with its province, shop type, depot and inviter, plus one buyer and one product.
 * It then adds four orders whose status, day and source decide which statistics count them, and
 * checks each statistic query against hand-summed totals. On the test day there is a status 50
 * order of 1000 with a voucher offset of 100, a status 100 order of 600 and a status 20 order of
 * 7000. A status 100 order of 8000 falls on the next day. The shop, product and user fields must
 * be set before the order helper runs, because it reads them.
 */
package com.cydalix.dao.mysql.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.depot.DepotEmployeePo;
import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.po.geo.ProvincePo;
import com.cydalix.common.po.order.OrderPaymentPo;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.common.po.order.OrderSource;
import com.cydalix.common.po.order.OrderVoucherPo;
import com.cydalix.common.po.product.CategoryPo;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.shop.ShopPo;
import com.cydalix.common.po.shop.ShopTypePo;
import com.cydalix.common.po.user.UserPo;
import com.cydalix.common.po.voucher.VoucherPo;
import com.cydalix.common.po.voucher.VoucherTypePo;
import com.cydalix.vo.statistic.DailyStatRecordResultVo;
import com.cydalix.vo.statistic.DepotShopOrderStatisticResultVo;
import com.cydalix.vo.statistic.InviteStatisticResultVo;
import com.cydalix.vo.statistic.OrderPaymentStatisticResultVo;
import com.cydalix.vo.statistic.OrderVoucherStatisticResultVo;
import com.cydalix.vo.statistic.ProductSalesStatisticResultVo;
import com.cydalix.vo.statistic.UserRecommendOrderedStatisticResultVo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** O2: order statistics sum only the orders (status >= 50, in the time window, matching the filters) that they select. */
public class OrderStatisticJobTest extends OrderTestSupport {

    /**
     * The trailing space lets a time of day be appended to form a full timestamp string.
     */
    private static final String DAY = "2035-07-08 ";

    private ShopPo shop;
    private ProductPo product;
    private UserPo user;

    /**
     * Pay amount is the amount minus the voucher offset, and each order gets one item of the
     * product, so item totals can differ from order amounts.
     */
    private OrderPo order(int status, String time, int amount, int offset, int quantity, int price) {
        OrderPo order = order(shop.getId(), status, time, amount);
        order.setBuyerId(user.getId());
        order.setVoucherOffsetAmount(offset);
        order.setPayAmount(amount - offset);
        order.setSource(OrderSource.APP_RECOMMEND);
        item(order, product.getId(), quantity, price);
        return order;
    }

    /**
     * Every payment records 900, whatever its order's amount.
     */
    private void pay(OrderPo order, int payStatus, int paymentType, String paidTime) {
        OrderPaymentPo payment = new OrderPaymentPo();
        payment.setId(id());
        payment.setOrderPo(order);
        payment.setPayStatus(payStatus);
        payment.setPaymentType(paymentType);
        payment.setPaidTime(ts(paidTime));
        payment.setPayAmount(900);
        persist(payment);
    }

    private static BigDecimal dec(int value) {
        return new BigDecimal(value);
    }

    /**
     * compareTo ignores BigDecimal scale, so 0 on equality lets sums of any scale be asserted as
     * 0.
     */
    private static int cmp(int expected, BigDecimal actual) {
        return dec(expected).compareTo(actual);
    }

    @Test
    public void statisticsSumOnlyTheOrdersThatTheirConditionsSelect() {
        ProvincePo province = new ProvincePo();
        // Reduced below a billion so that the long id fits the int province id.
        province.setId((int) (id() % 1000000000));
        province.setName("P" + province.getId());
        ShopTypePo shopType = new ShopTypePo();
        shopType.setName("bar");
        DepotPo depot = new DepotPo();
        depot.setId("DP" + id());
        depot.setName("east depot");
        DepotEmployeePo inviter = new DepotEmployeePo();
        inviter.setId("E" + id());
        inviter.setName("Wang");
        shop = new ShopPo();
        shop.setShopType(persist(shopType));
        shop.setProvinceId(persist(province).getId());
        shop.setInviterCode(persist(inviter).getId());
        shop.setDepotId(persist(depot).getId());
        shop.setAssartDepotId(depot.getId());
        persist(shop);
        user = new UserPo();
        user.setMobile("m" + id());
        persist(user);
        CategoryPo category = new CategoryPo();
        category.setName("baijiu");
        product = new ProductPo();
        product.setName("Maotai");
        product.setCenterId("C" + id());
        product.setCategory(persist(category));
        persist(product);
        VoucherTypePo voucherType = new VoucherTypePo();
        voucherType.setName("new year");

        // Status 50, amount 1000 and offset 100 give pay 900; one item of 2 at 300 gives 600.
        OrderPo withVoucher = order(50, DAY + "10:00:00", 1000, 100, 2, 300);
        OrderVoucherPo voucher = new OrderVoucherPo();
        voucher.setId(id());
        voucher.setOrderPo(withVoucher);
        voucher.setVoucher(persist(new VoucherPo()));
        voucher.setVoucherType(persist(voucherType));
        voucher.setOffsetAmount(100);
        persist(voucher);
        order(100, DAY + "12:00:00", 600, 0, 1, 600);
        // Status 20 is below the 50 threshold, so only a statistic that ignores status counts its
        // 9 at 700.
        order(20, DAY + "13:00:00", 7000, 0, 9, 700);
        OrderPo nextDay = order(100, "2035-07-09 10:00:00", 8000, 0, 8, 1000);
        // The saved order is managed, so this source change is written at the next flush.
        nextDay.setSource(OrderSource.APP_NORMAL);
        pay(withVoucher, 50, 1, DAY + "10:05:00");
        // A second payment on the same order with pay status 1; the success payment query below
        // leaves it out.
        pay(withVoucher, 1, 1, DAY + "10:06:00");
        pay(nextDay, 100, 2, DAY + "10:07:00");
        flushAndClear();
        // The window spans the test day; the next-day order, created at 10:00 the following day,
        // lies outside it.
        Timestamp from = ts(DAY + "00:00:00"), to = ts("2035-07-09 00:00:00");

        // Payment type 1 excludes the next-day order's type 2 payment. Of the two type 1 payments,
        // only the status 50 one comes back, with 900 and the 10:05 paid time.
        List<OrderPaymentStatisticResultVo> payments = orderRepository.findSuccessOrderPaymentsBy(from, to, 1);
        assertEquals(list(1, BigInteger.valueOf(withVoucher.getId()), 900, ts(DAY + "10:05:00")),
                list(payments.size(), payments.get(0).getId(), payments.get(0).getPayAmount(), payments.get(0).getPaidTime()));

        List<InviteStatisticResultVo> invites = orderRepository.findInvitorStatisticBy(from, to, map());
        InviteStatisticResultVo invite = invites.get(0);
        // Sums cover the day's status 50 and 100 orders: order amount 1000 + 600 = 1600, pay 900 +
        // 600 = 1500, offset 100 + 0 = 100.
        assertEquals(list(1, inviter.getId(), "Wang", "bar", BigInteger.ONE, dec(1600), dec(1500), dec(100)), list(invites.size(), invite.getInviteCode(),
                invite.getInviteName(), invite.getShopTypeName(), invite.getShopCount(), invite.getOrderAmount(), invite.getPayAmount(), invite.getOffsetAmount()));
        // A shop type id one above the real one matches no shop, so the result is empty.
        assertTrue(orderRepository.findInvitorStatisticBy(from, to, map("shopTypes", Collections.singleton(shopType.getId() + 1))).isEmpty());

        // Same orders and sums as the invite statistic, here narrowed by province and depot.
        DepotShopOrderStatisticResultVo depotStat = orderRepository.findDepotShopOrderStatisticBy(from, to,
                map("provinceId", province.getId(), "depotId", depot.getId())).get(0);
        assertEquals(list(province.getId(), "east depot", BigInteger.ONE, dec(1600), dec(1500), dec(100)), list(depotStat.getProvinceId(),
                depotStat.getDepotName(), depotStat.getOrderShopCount(), depotStat.getOrderAmount(), depotStat.getPayAmount(), depotStat.getOffsetAmount()));

        // Asks for the day that contains 15:00 on the test day: two counted orders totalling 1600.
        List<DailyStatRecordResultVo> days = orderRepository.getDailyStatRecordBy(ts(DAY + "15:00:00"));
        DailyStatRecordResultVo day = days.get(0);
        assertEquals(list(1, "2035-07-08", province.getId(), BigInteger.valueOf(shopType.getId()), dec(1600), BigInteger.valueOf(2)),
                list(days.size(), day.getDay(), day.getProvinceId(), day.getShopTypeId(), day.getOrderAmount(), day.getOrderCount()));

        List<OrderVoucherStatisticResultVo> vouchers = orderRepository.findOrderVoucherStatistic(map("startTime", from, "userMobile", user.getMobile()));
        OrderVoucherStatisticResultVo voucherStat = vouchers.get(0);
        // One row for the voucher order: order amount 1000, offset 100, pay 900.
        assertEquals(list(1, withVoucher.getOrderCode(), province.getName(), "new year", 1000, 100, 900), list(vouchers.size(), voucherStat.getOrderCode(),
                voucherStat.getProvinceName(), voucherStat.getVoucherTypeName(), voucherStat.getOrderAmount(), voucherStat.getVoucherOffsetAmount(),
                voucherStat.getOrderPayAmount()));

        List<ProductSalesStatisticResultVo> sales = orderRepository.findProductSaleInfoBy(from, to, map("centerId", product.getCenterId()));
        ProductSalesStatisticResultVo sale = sales.get(0);
        // Item sums over the two counted orders: quantity 2 + 1 = 3, amount 2 × 300 + 600 = 1200,
        // average 1200 / 3 = 400.
        assertEquals(list(1, "Maotai", "baijiu", 0, 0, 0), list(sales.size(), sale.getProductName(), sale.getProductCategory(),
                cmp(3, sale.getTotalQuantity()), cmp(1200, sale.getTotalAmount()), cmp(400, sale.getAvgPrice())));

        // the user-recommend statistic selects recommended orders of any status
        List<UserRecommendOrderedStatisticResultVo> recommended = orderRepository.findUserRecommendOrderedStatisticBy(from, to, map("mobile", user.getMobile()));
        // Includes the status 20 order: quantity 2 + 1 + 9 = 12 and amount 600 + 600 + 6300 =
        // 7500, taken from item price times quantity and not from order amounts. The next-day
        // order lies outside the window and is not a recommend order.
        assertEquals(list(1, "Maotai", "baijiu", 0, 0), list(recommended.size(), recommended.get(0).getProductName(), recommended.get(0).getCategoryName(),
                cmp(12, recommended.get(0).getProductQuantity()), cmp(7500, recommended.get(0).getTotalAmount())));
    }
}
