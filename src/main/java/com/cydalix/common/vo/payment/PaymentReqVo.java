package com.cydalix.common.vo.payment;

import java.io.Serializable;

/**
 * Serializable contract for payment requests, each of which must supply an order id.
 */
public interface PaymentReqVo extends Serializable{

    Long getOrderId();

}
