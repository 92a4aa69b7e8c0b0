/*
 * Read-only statistics row per invite code and shop type: a shop count and three amounts, all
 * taken once by the constructor.
 */
package com.cydalix.vo.statistic;

import java.math.BigDecimal;
import java.math.BigInteger;

public class InviteStatisticResultVo {

    private String inviteCode;

    private String inviteName;

    private String shopTypeName;

    /**
     * This is a BigInteger, so a count held as a long must be wrapped with BigInteger.valueOf
     * first.
     */
    private BigInteger shopCount;

    private BigDecimal orderAmount;

    private BigDecimal payAmount;

    private BigDecimal offsetAmount;

    /**
     * Values are stored as passed, with no null checks. The three amounts carry no enforced
     * relation, so payAmount plus offsetAmount need not equal orderAmount here.
     */
    public InviteStatisticResultVo(String inviteCode, String inviteName, String shopTypeName, BigInteger shopCount, BigDecimal orderAmount, BigDecimal payAmount, BigDecimal offsetAmount) {
        this.inviteCode = inviteCode;
        this.inviteName = inviteName;
        this.shopTypeName = shopTypeName;
        this.shopCount = shopCount;
        this.orderAmount = orderAmount;
        this.payAmount = payAmount;
        this.offsetAmount = offsetAmount;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteName() {
        return inviteName;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public BigInteger getShopCount() {
        return shopCount;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public BigDecimal getOffsetAmount() {
        return offsetAmount;
    }
}
