/*
 * Read-only order query filters; every getter returns a boxed number or a String, so each can be
 * null, and the time bounds and depot ids are Strings.
 */
package com.cydalix.common.model.order;

public interface IOrderQueryReqVo {

    Integer getType();

    Integer getChannelId();

    Long getOrderId();

    Long getNuomiId();

    Long getNuomiBuyerId();

    Integer getNuomiStatus();

    String getOrderCode();

    Integer getStatus();

    Integer getRefundStatus();

    Long getUserId();

    String getDepotId();

    String getFromTime();

    String getEndTime();

    String getDeliveryDepotId();

    Integer getDepotType();

    Long getCompanyId();
}
