/*
 * Records a loan application against an order in the zsgf_loan table, holding only the applied
 * amount and the client IP. The order link is required, and the id is assigned by the caller.
 */
package com.cydalix.common.po.zsgf;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.order.OrderPo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "zsgf_loan")
public class ZsgfLoanPo implements Persistent {
    @Id
    private Long id;

    /**
     * optional=false makes the order mandatory, and it is joined through the orderId column.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "orderId")
    private OrderPo orderPo;

    /**
     * A primitive long, so an unset amount is stored as 0 rather than null.
     */
    @Column(nullable = false)
    private long applyBal;

    @Column(nullable = false, length = 100)
    private String clientIp;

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

    public long getApplyBal() {
        return applyBal;
    }

    public void setApplyBal(long applyBal) {
        this.applyBal = applyBal;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }
}
