/*
 * Serializable base for transfer messages, carrying only the name of the queue the message is
 * bound for.
 */
package com.cydalix.common.mo.pay.wechat;

import java.io.Serializable;

public class TransferMessage implements Serializable {
    protected String queueName;

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }
}
