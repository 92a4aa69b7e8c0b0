/*
 * Maps a delivery_item row, one product line of a delivery order, and holds three native-query
 * result mappings that build DeliveryOrderVo report objects. Each item links lazily to its
 * DeliveryOrderPo through deliveryOrderId and records a product id, name, count and center id.
 * Native queries refer to the mappings by name, so their column aliases and the DeliveryOrderVo
 * constructors must stay in step with the lists here.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.vo.order.DeliveryOrderVo;

import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

/**
 * All three mappings build DeliveryOrderVo, so that class needs three constructors whose
 * parameters match each list in order and type: seven, nine and four arguments.
 */
@SqlResultSetMappings({
        // Columns are found by alias, so the SQL must name them exactly as listed. Here productId
        // is read as a String while the entity field is a Long, payAmount is read as an Integer,
        // and ids come back as BigInteger, so the constructor must take those types.
        @SqlResultSetMapping(
                name = "DeliveryOrderVo",
                classes = @ConstructorResult(targetClass = DeliveryOrderVo.class, columns = {
                        @ColumnResult(name = "id", type = BigInteger.class),
                        @ColumnResult(name = "image", type = String.class),
                        @ColumnResult(name = "productId", type = String.class),
                        @ColumnResult(name = "productName", type = String.class),
                        @ColumnResult(name = "payAmount", type = Integer.class),
                        @ColumnResult(name = "orderId", type = BigInteger.class),
                        @ColumnResult(name = "orderCode", type = String.class)})
        ),
        @SqlResultSetMapping(
                name = "DeliveryOrderVo2",
                classes = @ConstructorResult(targetClass = DeliveryOrderVo.class, columns = {
                        @ColumnResult(name = "id", type = BigInteger.class),
                        @ColumnResult(name = "orderId", type = BigInteger.class),
                        @ColumnResult(name = "orderCode", type = String.class),
                        @ColumnResult(name = "mobile", type = String.class),
                        @ColumnResult(name = "paymentType", type = Integer.class),
                        @ColumnResult(name = "payStatus", type = Integer.class),
                        @ColumnResult(name = "createDate", type = Date.class),
                        @ColumnResult(name = "deliveryStatus", type = Integer.class),
                        @ColumnResult(name = "shopId", type = BigInteger.class)})
        ),
        @SqlResultSetMapping(
                name = "DeliveryOrderVo3",
                classes = @ConstructorResult(targetClass = DeliveryOrderVo.class, columns = {
                        @ColumnResult(name = "id", type = BigInteger.class),
                        @ColumnResult(name = "shopId", type = BigInteger.class),
                        @ColumnResult(name = "mobile", type = String.class),
                        @ColumnResult(name = "finishTime", type = Date.class)})
        )
})
@Entity
@Table(name = "delivery_item")
public class DeliveryItemPo implements Persistent {

    // AUTO lets the provider choose the generation strategy.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    // Owning side of the link to the delivery order through deliveryOrderId. It is lazy, so the
    // order may load only on first access, inside an open persistence context.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "deliveryOrderId")
    private DeliveryOrderPo deliveryOrderPo;

    @Column
    private Long productId;

    @Column
    private String productName;

    // Integer wrapper, so an unset count is stored as NULL, not zero.
    @Column
    private Integer productNumber;

    // Kept as a String, unlike the numeric productId.
    @Column
    private String centerId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public DeliveryOrderPo getDeliveryOrderPo() {
        return deliveryOrderPo;
    }

    public void setDeliveryOrderPo(DeliveryOrderPo deliveryOrderPo) {
        this.deliveryOrderPo = deliveryOrderPo;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(Integer productNumber) {
        this.productNumber = productNumber;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }
}
