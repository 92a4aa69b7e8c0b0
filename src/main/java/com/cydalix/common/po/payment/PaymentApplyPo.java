/*
 * Maps the fields every payment application shares onto the payment_apply table as an abstract JPA
 * entity. With JOINED inheritance, each concrete subclass keeps its own columns in a separate
 * table whose rows join to this one by the same id. Annotations sit on the fields, so JPA reads
 * and writes the fields directly, and the getters and setters serve application code.
 */
package com.cydalix.common.po.payment;

import com.cydalix.common.po.shop.ShopPo;
import com.cydalix.util.DateTool;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.Min;

/**
 * 收款申请,所有申请都有的条目这里要定义
 */
@Entity
@Table(name = "payment_apply")
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class PaymentApplyPo {
    /**
     * No generation strategy is declared, so the id has to be set through setId before the entity
     * is persisted.
     */
    @Id
    private Long id;
    /**
     * Stored as a non-null TINYINT column; the converter named below translates between the enum
     * and that number.
     */
    @Column(columnDefinition = "TINYINT", nullable = false)
    @Convert(converter = PaymentApplyStatus.PaymentApplyStatusConverter.class)
    private PaymentApplyStatus paymentApplyStatus;

    /**
     * Every application must belong to one shop, referenced through the non-null shopId foreign
     * key column.
     */
    @ManyToOne
    @JoinColumn(name = "shopId", nullable = false)
    private ShopPo shop;

    @Column(length = 20)
    private String name;
    @Column(length = 18)
    private String identityCardId;

    @Min(1)
    private Integer amount;

    /**
     * Filled in when the object is constructed; for a row loaded from the database, JPA then
     * overwrites it with the stored value. The other three times stay null until a caller sets
     * them.
     */
    private Timestamp creatTime = DateTool.nowTimestamp();
    private Timestamp applyTime;
    private Timestamp responseTime;
    private Timestamp latestUpdateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PaymentApplyStatus getPaymentApplyStatus() {
        return paymentApplyStatus;
    }

    public void setPaymentApplyStatus(PaymentApplyStatus paymentApplyStatus) {
        this.paymentApplyStatus = paymentApplyStatus;
    }

    public ShopPo getShop() {
        return shop;
    }

    public void setShop(ShopPo shop) {
        this.shop = shop;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityCardId() {
        return identityCardId;
    }

    public void setIdentityCardId(String identityCardId) {
        this.identityCardId = identityCardId;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Timestamp getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(Timestamp creatTime) {
        this.creatTime = creatTime;
    }

    public Timestamp getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Timestamp applyTime) {
        this.applyTime = applyTime;
    }

    public Timestamp getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(Timestamp responseTime) {
        this.responseTime = responseTime;
    }

    public Timestamp getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setLatestUpdateTime(Timestamp latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }


}
