/*
 * Result of a transfer: success flag, settlement id, trade number and reason. These are set only
 * through the full constructor and read through getters, alongside the inherited queue name.
 */
package com.cydalix.common.mo.pay.wechat;

import java.io.Serializable;

public class WechatTransferResultMessage extends TransferMessage implements Serializable{
    /**
     * Primitive boolean, so an instance built with the no-arg constructor reads as not successful
     * rather than unknown.
     */
    private boolean transferSuccess;
    private Long settleId;
    private String tradeNo;
    private String reason;

    private static final long serialVersionUID = -5788465844854168310L;


    public WechatTransferResultMessage() {
    }

    public WechatTransferResultMessage(boolean transferSuccess, Long settleId, String tradeNo, String reason) {
        this.transferSuccess = transferSuccess;
        this.settleId = settleId;
        this.tradeNo = tradeNo;
        this.reason = reason;
    }

    public boolean isTransferSuccess() {
        return transferSuccess;
    }

    public Long getSettleId() {
        return settleId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getReason() {
        return reason;
    }
}
