/*
 * Persists one promotion line attached to an order in table order_sale_promotion_item. It keeps
 * the promotion the line came from, plus its own copies of product id, center id, quantity, free
 * amount, name, logo and description. The order and promotion links are both required. Each
 * cascades persist, merge, refresh and detach but not remove, so saving a line can also save a new
 * order or promotion, while deleting a line leaves both in place. Only getters and setters are
 * exposed, and nothing here keeps the copied fields consistent with the promotion.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.promotion.SalePromotionPo;
import com.cydalix.util.DateTool;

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
@Table(name = "order_sale_promotion_item")
public class OrderSalePromotionItemPo implements Persistent {

    /**
     * No generation strategy is declared, so the id must be assigned before the entity is
     * persisted.
     */
    @Id
    protected Long id;

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "orderId")
    protected OrderPo orderPo;

    /**
     * Loaded eagerly, unlike the lazy order link above, so fetching a line always brings its
     * promotion with it, even when the order is never touched.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, optional = false, fetch = FetchType.EAGER)
    @JoinColumn(name = "salePromotionId")
    protected SalePromotionPo salePromotionPo;

    @Column
    protected Integer freeAmount;

    @Column
    protected Long productId;

    @Column(length = 50)
    private String centerId;

    @Column
    protected Integer quantity;

    @Column(length = 255)
    protected String name;

    @Column(length = 255)
    protected String logo;

    @Column
    protected String description;

    /**
     * Set once when the object is constructed and never refreshed here; code that changes a line
     * must call setLastUpdateTime for the column to move.
     */
    @Column
    private Timestamp lastUpdateTime = DateTool.nowTimestamp();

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

    public SalePromotionPo getSalePromotionPo() {
        return salePromotionPo;
    }

    public void setSalePromotionPo(SalePromotionPo salePromotionPo) {
        this.salePromotionPo = salePromotionPo;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Timestamp getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Timestamp lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Integer getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(Integer freeAmount) {
        this.freeAmount = freeAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
