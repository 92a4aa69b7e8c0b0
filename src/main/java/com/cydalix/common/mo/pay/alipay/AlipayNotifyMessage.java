/*
 * Serializable wrapper around one AlipayNotifyParams, set only through the constructor and left
 * null by the no-arg one.
 */
package com.cydalix.common.mo.pay.alipay;

import java.io.Serializable;

public class AlipayNotifyMessage implements Serializable {

    private AlipayNotifyParams parameters;

    public AlipayNotifyMessage() {
    }

    public AlipayNotifyMessage(AlipayNotifyParams parameters) {
        this.parameters = parameters;
    }

    public AlipayNotifyParams getParameters() {
        return parameters;
    }
}
