/*
 * Read-only row for one order payment: id, order code, trade number, two times, an amount and a
 * type, all set by the constructor.
 */
package com.cydalix.vo.statistic;

import java.math.BigInteger;
import java.util.Date;

public class OrderPaymentStatisticResultVo {

    private BigInteger id;

    private Date paidTime;

    private String tradeNo;

    private Date createTime;

    private String orderCode;

    /**
     * An Integer, not a BigDecimal as in the aggregate rows, and it may be null.
     */
    private Integer payAmount;

    /**
     * A numeric code; no enum here maps it to a meaning.
     */
    private Integer paymentType;

    public OrderPaymentStatisticResultVo(BigInteger id, Date paidTime, String tradeNo, Date createTime, String orderCode, Integer payAmount, Integer paymentType) {
        this.id = id;
        this.paidTime = paidTime;
        this.tradeNo = tradeNo;
        this.createTime = createTime;
        this.orderCode = orderCode;
        this.payAmount = payAmount;
        this.paymentType = paymentType;
    }

    public BigInteger getId() {
        return id;
    }

    public Date getPaidTime() {
        return paidTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public Integer getPaymentType() {
        return paymentType;
    }
}
