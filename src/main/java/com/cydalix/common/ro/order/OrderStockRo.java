/*
 * Plain bean pairing an order code with a CommonStatus. It does not extend AbstractRedisObj and
 * has no conversion methods of its own.
 */
package com.cydalix.common.ro.order;

import com.cydalix.common.po.CommonStatus;

public class OrderStockRo {

    private String orderCode;

    private CommonStatus status;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public CommonStatus getStatus() {
        return status;
    }

    public void setStatus(CommonStatus status) {
        this.status = status;
    }
}
