package com.cydalix.common.vo.payment;

import com.cydalix.vo.CommonReqVoBindUserId;

import java.io.Serializable;

/**
 * Abstract payment request built on CommonReqVoBindUserId. Subclasses must supply an app id and
 * the order id required by PaymentReqVo.
 */
public abstract class WechatPaymentReqVo extends CommonReqVoBindUserId implements PaymentReqVo, Serializable {

	private static final long serialVersionUID = 2006222606306477944L;

	public abstract String getAppId();

}
