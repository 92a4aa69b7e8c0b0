/*
 * Maps a replenish_order_item row, one line of a replenish order with a center id, product name
 * and quantity.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "replenish_order_item")
public class ReplenishItemOrderPo implements Persistent {

    /**
     * No generator, so the caller assigns the id before persisting.
     */
    @Id
    private Long id;

    /**
     * Owning side of the link through replenishOrderId. It is lazy, so the order may load only on
     * first access, inside an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "replenishOrderId")
    private ReplenishOrderPo replenishOrderPo;

    /**
     * A String, matching centerId in DeliveryItemPo.
     */
    @Column
    private String centerId;

    /**
     * Stored as text in this row rather than joined, so it keeps the value it had when the row was
     * written.
     */
    @Column
    private String productName;

    @Column
    private Integer quantity;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ReplenishOrderPo getReplenishOrderPo() {
        return replenishOrderPo;
    }

    public void setReplenishOrderPo(ReplenishOrderPo replenishOrderPo) {
        this.replenishOrderPo = replenishOrderPo;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
