/*
 * Drives an order payment through its two update queries and checks the stored row, then stores a
 * payment log and the two channel payments and reads back one field of each. The payment is saved
 * with a fresh order and cleared, then updateForPay and updateForConfirmPaid each receive the
 * detached object with new fields set. The re-read expects the fields of both steps. A final
 * Alipay payment with a total fee of zero must fail validation when it is flushed.
 */
package com.cydalix.dao.mysql.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cydalix.common.po.order.AlipayPaymentPo;
import com.cydalix.common.po.order.OrderPaymentPo;
import com.cydalix.common.po.order.PaymentLogPo;
import com.cydalix.common.po.order.WechatPaymentPo;

import javax.validation.ConstraintViolationException;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** O3: order payments updated for pay and for confirmation, payment logs and channel payments. */
public class OrderPaymentJobTest extends OrderTestSupport {

    @Autowired private OrderPaymentRepository orderPaymentRepository;
    @Autowired private PaymentLogRepository paymentLogRepository;
    @Autowired private AlipayPaymentRepository alipayPaymentRepository;
    @Autowired private WechatPaymentRepository wechatPaymentRepository;

    @Test
    public void updatesPaymentForPayAndConfirmsIt() {
        OrderPaymentPo payment = new OrderPaymentPo();
        payment.setId(id());
        // Fresh shop id, status 10 and amount 500; the helper saves the order before the payment
        // refers to it.
        payment.setOrderPo(order(id(), 10, "2031-01-02 10:00:00", 500));
        payment.setPayAmount(500);
        orderPaymentRepository.save(payment);
        flushAndClear();

        payment.setPayStatus(20);
        payment.setPaymentType(2);
        payment.setAppId("app1");
        // Payment type and app id are set only before this call, yet the re-read expects them
        // after the confirm update too, so that update must leave them unchanged.
        orderPaymentRepository.updateForPay(payment);
        payment.setPayStatus(100);
        payment.setPaidTime(ts("2031-01-02 11:00:00"));
        payment.setBuyerPayAccount("buyer@pay");
        payment.setTradeNo("T1");
        orderPaymentRepository.updateForConfirmPaid(payment);
        // Clearing makes findOne read the row the two update queries wrote, not the cached
        // instance.
        em.clear();

        OrderPaymentPo found = orderPaymentRepository.findOne(payment.getId());
        assertEquals(list(100, 2, "app1", ts("2031-01-02 11:00:00"), "buyer@pay", "T1"), list(found.getPayStatus(), found.getPaymentType(),
                found.getAppId(), found.getPaidTime(), found.getBuyerPayAccount(), found.getTradeNo()));

        PaymentLogPo log = new PaymentLogPo();
        log.setId(id());
        paymentLogRepository.save(log);
        AlipayPaymentPo alipay = new AlipayPaymentPo();
        alipay.setId("A" + id());
        alipay.setOrderId(payment.getOrderPo().getId());
        alipay.setTotalFee(1234);
        alipayPaymentRepository.save(alipay);
        WechatPaymentPo wechat = new WechatPaymentPo();
        wechat.setId("W" + id());
        wechat.setOrderId(payment.getOrderPo().getId());
        wechat.setTotalFee(1234);
        wechatPaymentRepository.save(wechat);
        // Writes the three inserts and detaches them so each findOne below reads from the
        // database.
        flushAndClear();
        assertEquals(list(log.getId(), 1234, payment.getOrderPo().getId()), list(paymentLogRepository.findOne(log.getId()).getId(),
                alipayPaymentRepository.findOne(alipay.getId()).getTotalFee(), wechatPaymentRepository.findOne(wechat.getId()).getOrderId()));

        AlipayPaymentPo free = new AlipayPaymentPo();
        free.setId("A" + id());
        free.setOrderId(payment.getOrderPo().getId());
        free.setTotalFee(0);
        try {
            // saveAndFlush forces the insert here, so the ConstraintViolationException for the
            // zero fee is raised inside the try; reaching fail means the row was accepted.
            alipayPaymentRepository.saveAndFlush(free);
            fail("saved a payment of 0");
        } catch (ConstraintViolationException expected) {
        }
    }
}
