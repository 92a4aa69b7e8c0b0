/*
 * Describes a WeChat payout to the user identified by openid: app id, partner trade number,
 * amount, description, name-check mode and receiver name, plus the inherited queue name. These
 * fields are set only by the full constructor and read through getters; the no-arg constructor
 * leaves them all null.
 */
package com.cydalix.common.mo.pay.wechat;

import com.wechat.lang.CheckName;

import java.io.Serializable;

public class WechatTransferMessage extends TransferMessage implements Serializable {
    private String appId;
    private String partnerTradeNo;
    private String openid;
    private Integer amount;
    private String desc;
    private CheckName checkName;
    private String receiverName;

    /**
     * No argument is checked, so nulls go straight into the fields. queueName is not a parameter
     * and stays null until the inherited setQueueName is called.
     */
    public WechatTransferMessage(String appId, String partnerTradeNo, String openid,
                                 Integer amount, String desc, CheckName checkName,
                                 String receiverName) {
        this.appId = appId;
        this.partnerTradeNo = partnerTradeNo;
        this.openid = openid;
        this.amount = amount;
        this.desc = desc;
        this.checkName = checkName;
        this.receiverName = receiverName;
    }

    public WechatTransferMessage() {
    }

    private static final long serialVersionUID = -857412515252818218L;

    public String getAppId() {
        return appId;
    }

    public String getPartnerTradeNo() {
        return partnerTradeNo;
    }

    public String getOpenid() {
        return openid;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public CheckName getCheckName() {
        return checkName;
    }

    public String getReceiverName() {
        return receiverName;
    }

}
