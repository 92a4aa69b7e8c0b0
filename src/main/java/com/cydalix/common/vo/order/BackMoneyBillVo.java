/*
 * A refund bill view built either empty or from ten row values; only order code, refund type,
 * start time and end time have setters, so the other fields keep whatever the constructor gave.
 */
package com.cydalix.common.vo.order;

import java.math.BigInteger;

public class BackMoneyBillVo {

    private BigInteger orderId;

    private Long refundId;

    private String orderCode;

    private Integer refundType;

    private String refundReason;

    private String refundApplyTime;

    private String refundOperator;

    private String refundOperateTime;

    /**
     * backAmt and backAmtStatus are plain Integers; their units and codes are not defined here.
     */
    private Integer backAmt;

    private Integer backAmtStatus;

    /**
     * startTime and endTime are never filled by the ten-argument constructor, so they stay null
     * unless their setters are called.
     */
    private String startTime;

    private String endTime;

    /**
     * Leaves every field null; after that, the four setters are the only way to fill it.
     */
    public BackMoneyBillVo() {
    }

    /**
     * Fills every field except startTime and endTime; the apply and operate times arrive as
     * ready-made Strings and are stored unparsed.
     */
    public BackMoneyBillVo(BigInteger orderId, Long refundId, String orderCode, Integer refundType, String refundReason, String refundApplyTime, String refundOperator, String refundOperateTime, Integer backAmt, Integer backAmtStatus) {
        this.orderId = orderId;
        this.refundId = refundId;
        this.orderCode = orderCode;
        this.refundType = refundType;
        this.refundReason = refundReason;
        this.refundApplyTime = refundApplyTime;
        this.refundOperator = refundOperator;
        this.refundOperateTime = refundOperateTime;
        this.backAmt = backAmt;
        this.backAmtStatus = backAmtStatus;
    }

    public BigInteger getOrderId() {
        return orderId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundApplyTime() {
        return refundApplyTime;
    }

    public String getRefundOperator() {
        return refundOperator;
    }

    public String getRefundOperateTime() {
        return refundOperateTime;
    }

    public Integer getBackAmt() {
        return backAmt;
    }

    public Integer getBackAmtStatus() {
        return backAmtStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
