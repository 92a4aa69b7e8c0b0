/*
 * Base type for payments using joined inheritance. Table payment_parent holds the id, order id,
 * paid time and fee shared by every kind, and each concrete subclass adds its own table joined on
 * the same id and supplies getPayAmount.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.validation.constraints.Min;

@Entity
@Table(name = "payment_parent")
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class PaymentPo implements Persistent {

    @Id
    @Column(length = 40, nullable = false)
    protected String id;

    @Column(nullable = false)
    protected Long orderId;

    /**
     * No column constraint is declared, so this may stay null.
     */
    protected Long paidTime;

    @Column(nullable = false)
    @Min(1)
    protected Integer totalFee;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getPaidTime() {
        return paidTime;
    }

    public void setPaidTime(Long paidTime) {
        this.paidTime = paidTime;
    }

    public Integer getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public abstract String getPayAmount();
}
