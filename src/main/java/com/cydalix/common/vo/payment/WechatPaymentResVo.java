/*
 * Abstract PaymentResVo base with no members beyond its serialization version id.
 */
package com.cydalix.common.vo.payment;

import java.io.Serializable;

/***
 * 微信支付响应参数
 *
 */
public abstract class WechatPaymentResVo implements PaymentResVo, Serializable {

    private static final long serialVersionUID = -1715066842672981806L;
}
