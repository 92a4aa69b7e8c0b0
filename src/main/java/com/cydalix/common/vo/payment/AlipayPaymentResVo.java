package com.cydalix.common.vo.payment;

/**
 * Empty PaymentResVo implementation with only a no-argument constructor.
 */
public class AlipayPaymentResVo implements PaymentResVo {
    public AlipayPaymentResVo() {
    }
}
