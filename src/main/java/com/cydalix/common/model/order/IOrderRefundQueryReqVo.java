/*
 * Refund query filters: type, order code and String time bounds.
 */
package com.cydalix.common.model.order;

public interface IOrderRefundQueryReqVo {

    Integer getType();

    String getOrderCode();

    String getFromTime();

    String getEndTime();
}
