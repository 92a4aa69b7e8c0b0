/*
 * Read-only view of a delivery order whose fields are filled by one of three constructors, each
 * covering a different subset: product line details, order and payment state, or shop and finish
 * time. There are no setters, so a field that the chosen constructor does not take stays null for
 * the life of the object, and its getter returns null.
 */
package com.cydalix.common.vo.order;

import java.math.BigInteger;
import java.util.Date;

public class DeliveryOrderVo {

    private BigInteger id;

    private String image;

    private String productId;

    private String productName;

    private Integer payAmount;

    private BigInteger orderId;

    private String orderCode;

    private String mobile;

    private Integer paymentType;

    private Integer payStatus;

    private Date createDate;

    private Integer deliveryStatus;

    private BigInteger shopId;

    private Date finishTime;

    /**
     * Product line form: sets id, image, product data, payAmount, orderId and orderCode; mobile,
     * payment and delivery status, dates and shopId stay null.
     */
    public DeliveryOrderVo(BigInteger id, String image, String productId, String productName, Integer payAmount, BigInteger orderId, String orderCode) {
        this.id = id;
        this.image = image;
        this.productId = productId;
        this.productName = productName;
        this.payAmount = payAmount;
        this.orderId = orderId;
        this.orderCode = orderCode;
    }

    /**
     * Order state form: payment and delivery status arrive as Integer codes stored unchanged;
     * image, product fields, payAmount and finishTime stay null.
     */
    public DeliveryOrderVo(BigInteger id, BigInteger orderId, String orderCode, String mobile, Integer paymentType, Integer payStatus, Date createDate, Integer deliveryStatus, BigInteger shopId) {
        this.id = id;
        this.orderId = orderId;
        this.orderCode = orderCode;
        this.mobile = mobile;
        this.paymentType = paymentType;
        this.payStatus = payStatus;
        this.createDate = createDate;
        this.deliveryStatus = deliveryStatus;
        this.shopId = shopId;
    }

    /**
     * Minimal form holding the fields of DeliveryOrderResVo except orderCode; every other field
     * stays null.
     */
    public DeliveryOrderVo(BigInteger id, BigInteger shopId, String mobile, Date finishTime) {
        this.id = id;
        this.shopId = shopId;
        this.mobile = mobile;
        this.finishTime = finishTime;
    }

    public BigInteger getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public BigInteger getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public BigInteger getShopId() {
        return shopId;
    }

    public Date getFinishTime() {
        return finishTime;
    }
}
