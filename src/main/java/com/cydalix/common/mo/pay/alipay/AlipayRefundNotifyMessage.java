/*
 * Alipay refund notification message with no fields of its own; both constructors delegate
 * directly to AlipayNotifyMessage.
 */
package com.cydalix.common.mo.pay.alipay;

public class AlipayRefundNotifyMessage extends AlipayNotifyMessage {

	private static final long serialVersionUID = 7405391821844826953L;

	public AlipayRefundNotifyMessage() {
		super();
	}

    public AlipayRefundNotifyMessage(AlipayNotifyParams parameters){
    	super(parameters);
    }
}
