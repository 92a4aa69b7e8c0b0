/*
 * A read-only after-sale view filled by one of two constructors, an order-list shape or a
 * request-detail shape; fields the chosen constructor skips stay null.
 */
package com.cydalix.common.vo.order;

import java.math.BigInteger;

public class AfterSaleOrderVo {

    private BigInteger orderId;

    private Integer payAmount;

    private String orderCode;

    /**
     * image and images are separate fields: the list constructor fills image, and the detail
     * constructor fills images.
     */
    private String image;

    private String productId;

    private Integer status;

    private Integer type;

    private String reason;

    private String description;

    private String images;

    /**
     * List shape: order id, pay amount, order code, image, product id, status and type; reason,
     * description and images stay null.
     */
    public AfterSaleOrderVo(BigInteger orderId, Integer payAmount, String orderCode, String image, String productId, Integer status, Integer type) {
        this.orderId = orderId;
        this.payAmount = payAmount;
        this.orderCode = orderCode;
        this.image = image;
        this.productId = productId;
        this.status = status;
        this.type = type;
    }

    /**
     * The detail shape starts with type and ends with payAmount, while the list shape ends with
     * type; orderId, orderCode, image and productId stay null.
     */
    public AfterSaleOrderVo(Integer type, String reason, String description, String images, Integer status, Integer payAmount) {
        this.type = type;
        this.reason = reason;
        this.description = description;
        this.images = images;
        this.status = status;
        this.payAmount = payAmount;
    }

    public BigInteger getOrderId() {
        return orderId;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getImage() {
        return image;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getDescription() {
        return description;
    }

    public String getImages() {
        return images;
    }
}
