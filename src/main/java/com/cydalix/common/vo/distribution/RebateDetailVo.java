/*
 * A read-only rebate view that three constructors fill in different shapes: an order row, a person
 * row and a bare total. Fields the chosen constructor does not take stay null, and with no setters
 * they stay that way.
 */
package com.cydalix.common.vo.distribution;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public class RebateDetailVo {
    private BigInteger id;
    private String orderCode;
    private String subject;
    private BigDecimal orderAmount;
    private BigDecimal lowerRebate;
    private BigDecimal totalRebate;
    private Date createTime;
    private String name;
    private String mobile;
    private String avatar;

    /**
     * Order row: id, order code, subject, order amount, lower and total rebate, and create time;
     * name, mobile and avatar stay null.
     */
    public RebateDetailVo(BigInteger id, String orderCode, String subject, BigDecimal orderAmount, BigDecimal lowerRebate, BigDecimal totalRebate, Date createTime) {
        this.id = id;
        this.orderCode = orderCode;
        this.subject = subject;
        this.orderAmount = orderAmount;
        this.lowerRebate = lowerRebate;
        this.totalRebate = totalRebate;
        this.createTime = createTime;
    }

    /**
     * Person row: id, name, mobile, avatar and total rebate; every order field stays null.
     */
    public RebateDetailVo(BigInteger id, String name, String mobile, String avatar, BigDecimal totalRebate) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.avatar = avatar;
        this.totalRebate = totalRebate;
    }

    /**
     * Total only: every other getter returns null.
     */
    public RebateDetailVo(BigDecimal totalRebate) {
        this.totalRebate = totalRebate;
    }

    public BigInteger getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getSubject() {
        return subject;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getLowerRebate() {
        return lowerRebate;
    }

    public BigDecimal getTotalRebate() {
        return totalRebate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }
}
