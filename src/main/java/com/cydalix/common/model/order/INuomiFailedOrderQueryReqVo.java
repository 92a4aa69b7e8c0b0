/*
 * Read-only filter getters, all boxed or String, so any may return null.
 */
package com.cydalix.common.model.order;

public interface INuomiFailedOrderQueryReqVo {

    Long getNuomiId();

    Long getNuomiBuyerId();

    String getMobile();

    Integer getStatus();

    Integer getType();

    String getFromTime();

    String getEndTime();
}
