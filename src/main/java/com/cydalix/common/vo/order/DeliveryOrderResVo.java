/*
 * Read-only result row for a delivered order: the constructor sets all five fields and only
 * getters follow, so an instance never changes after it is built.
 */
package com.cydalix.common.vo.order;

import java.math.BigInteger;
import java.util.Date;

public class DeliveryOrderResVo {

    private BigInteger id;

    private String orderCode;

    private BigInteger shopId;

    private String mobile;

    private Date finishTime;

    /**
     * Each argument is stored as given, without checks, so any of them may be null.
     */
    public DeliveryOrderResVo(BigInteger id, String orderCode, BigInteger shopId, String mobile, Date finishTime) {
        this.id = id;
        this.orderCode = orderCode;
        this.shopId = shopId;
        this.mobile = mobile;
        this.finishTime = finishTime;
    }

    public BigInteger getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public BigInteger getShopId() {
        return shopId;
    }

    public String getMobile() {
        return mobile;
    }

    public Date getFinishTime() {
        return finishTime;
    }
}
