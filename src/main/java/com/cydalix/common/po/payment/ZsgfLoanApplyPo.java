/*
 * Adds an application status, stored in the zsgf_loan_apply table, to the fields inherited from
 * PaymentApplyPo.
 */
package com.cydalix.common.po.payment;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 贷款申请
 */
@Entity
@Table(name = "zsgf_loan_apply")
public class ZsgfLoanApplyPo extends PaymentApplyPo {
    /**
     * The column is declared TINYINT, and the enum's integer codes 1 to 3 fit within that range.
     */
    @Column(columnDefinition = "TINYINT")
    @Convert(converter = ZsgfApplyStatus.Converter.class)
    private ZsgfApplyStatus applyStatus;

    public ZsgfApplyStatus getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(ZsgfApplyStatus applyStatus) {
        this.applyStatus = applyStatus;
    }
}
