/*
 * Contract for a payment result exposing a trade number, a paid flag and the paying account.
 */
package com.cydalix.common.vo.payment;

import java.io.Serializable;

/***
 * 支付信息接口
 *
 */
public interface PaidResVo extends Serializable {

    public String getTradeNo();

    public Boolean isPaid();

    public String getPayAccount();
}
