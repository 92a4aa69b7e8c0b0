/*
 * JPA entity for the order_payment table. Each row is one payment record of an OrderPo, with payer
 * account, payment type, amount, deadline, status, subject, detail, app id, trade number and paid
 * time. New objects start with the online payment type, an amount of 0 and pay status 1. isPayable
 * combines the order's own check with this record's status, so it needs the order link set and
 * loadable.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.model.IOrder;
import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "order_payment")
public class OrderPaymentPo implements Persistent {
    /**
     * No generator is declared, so the caller sets the id before persisting.
     */
    @Id protected Long id;

    /**
     * Required lazy link to the owning order, stored in orderId. Remove is not cascaded, so
     * deleting a payment keeps the order.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "orderId")
    protected OrderPo orderPo;


    /**
     * 支付交易账号(如果是支付宝就是对应支付宝账号，如果微信就是对应微信账户，如果现货支付就是对应用户账户)，可以为空
     */
    @Column(length = 50)
    protected String buyerPayAccount;

    /**
     * 付款方式, 默认线上支付[1]，还有线下支付[2]和货到付款[3]，使用IOrder.PaymentType定义的常量值。
     */
    @Column(nullable = true)
    protected Integer paymentType = IOrder.PaymentType.PAY_ONLINE;

    /**
     * Non-null and starting at 0, so a payment whose amount was never set is stored as zero.
     */
    @Column(nullable = false)
    protected Integer payAmount = 0;


    //下面是线上支付相关=====================


    /**
     * 最晚支付时间, 如果到了这个点，没支付，就取消订单，已支付就不用管
     */
    @Column(nullable = true)
    protected java.sql.Timestamp payLimitTime;

    /**
     * 支付状态，使用IOrder.PayStatus定义的常量值。
     */
    @Column(nullable = false)
    protected Integer payStatus = 1;

    /**
     * 支付标题, 可以为空
     */
    @Column(length = 50, nullable = true)
    protected String subject;

    /**
     * 支付详情, 可以为空
     */
    @Column(length = 255, nullable = true)
    protected String detail;


    /**
     * 支付应用程序ID, 可以为空
     */
    @Column(length = 50)
    protected String appId;


    @Column
    protected Timestamp paidTime;

    public Timestamp getPaidTime() {
        return paidTime;
    }

    public void setPaidTime(Timestamp paidTime) {
        this.paidTime = paidTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public OrderPo getOrderPo() {
        return orderPo;
    }

    public void setOrderPo(OrderPo orderPo) {
        this.orderPo = orderPo;
    }

    public String getBuyerPayAccount() {
        return buyerPayAccount;
    }

    public void setBuyerPayAccount(String buyerPayAccount) {
        this.buyerPayAccount = buyerPayAccount;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Reads tradeNo, which is declared further down, just above isPayable.
     */
    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Timestamp getPayLimitTime() {
        return payLimitTime;
    }

    public void setPayLimitTime(Timestamp payLimitTime) {
        this.payLimitTime = payLimitTime;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Trade number of up to 50 characters, null until a caller sets it.
     */
    @Column(length = 50)
    protected String tradeNo;


    /**
     * Returns true only if the order reports itself payable and this payment's status is 1 or 40.
     * For example, status 40 on a payable order gives true, while status 40 on an unpayable order
     * gives false. A null orderPo, or a null payStatus on a payable order, throws
     * NullPointerException, because payStatus is unboxed for the comparison.
     */
    public boolean isPayable() {
        if (orderPo.isPayable()) {
            // 支付状态为 1 或 40 时可支付
            return payStatus == 1 || payStatus == 40;
        }
        else {
            return false;
        }
    }


}
