/*
 * Mutable query conditions with a getter and setter for each of seven fields. The fields have
 * package access, so classes in com.cydalix.common.vo.ximu can also read and write them directly,
 * without the accessors.
 */
package com.cydalix.common.vo.ximu;

import com.cydalix.vo.ximu.constants.XiMuLoanStatus;

public class XimuQueryReqVo {

    Long id;
    String orderCode;
    String userMobile;
    String xmListCode;
    /**
     * May be null, as can every field here.
     */
    XiMuLoanStatus status;
    /**
     * fromTime and endTime are plain Strings; no format is parsed or checked here, and nothing
     * makes fromTime come before endTime.
     */
    String fromTime;
    String endTime;

    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getOrderCode() {
        return orderCode;
    }
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    public String getUserMobile() {
        return userMobile;
    }
    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
    public String getXmListCode() {
        return xmListCode;
    }
    public void setXmListCode(String xmListCode) {
        this.xmListCode = xmListCode;
    }
    public XiMuLoanStatus getStatus() {
        return status;
    }
    public void setStatus(XiMuLoanStatus status) {
        this.status = status;
    }
    public String getFromTime() {
        return fromTime;
    }
    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }
    public String getEndTime() {
        return endTime;
    }
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
