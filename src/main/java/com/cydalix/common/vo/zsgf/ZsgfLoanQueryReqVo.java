/*
 * Mutable query condition holding one ZsgfApplyStatus value, package-visible and also reachable
 * through its getter and setter.
 */
package com.cydalix.common.vo.zsgf;

import com.cydalix.common.po.payment.ZsgfApplyStatus;

public class ZsgfLoanQueryReqVo {

    ZsgfApplyStatus applyStatus;

    public ZsgfApplyStatus getApplyStatus() {
        return applyStatus;
    }
    public void setApplyStatus(ZsgfApplyStatus applyStatus) {
        this.applyStatus = applyStatus;
    }
}
