/*
 * Serializable base for refund messages, holding the name of the queue the message is bound for.
 */
package com.cydalix.common.mo.pay;

import java.io.Serializable;

public class RefundMessage implements Serializable {
    protected String queueName;

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }
}
