/*
 * Maps an order_logistics row by a caller-assigned id and links it to one order.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "order_logistics")
public class OrderLogisticsPo implements Persistent {

    @Id
    private Long id;

    /**
     * Lazy owning many-to-one through orderId, so several logistics rows may point at the same
     * order.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "orderId")
    private OrderPo orderPo;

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
}
