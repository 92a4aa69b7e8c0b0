/*
 * JPA entity for the order_nuomi_failed_log table, keyed by nuomiId, with one success timestamp
 * column. The key has no generator, so the caller must set it before persisting.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "order_nuomi_failed_log")
public class NuomiFailedOrderLogPo implements Persistent {
    @Id
    private Long nuomiId;
    /**
     * Stays null until a success time is recorded.
     */
    @Column
    private Timestamp successTime;

    public Long getNuomiId() {
        return nuomiId;
    }

    public void setNuomiId(Long nuomiId) {
        this.nuomiId = nuomiId;
    }

    public Timestamp getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(Timestamp successTime) {
        this.successTime = successTime;
    }
}
