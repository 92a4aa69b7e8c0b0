/*
 * JPA entity for the order_nuomi_log table that holds one row per id, with a numeric status and a
 * success timestamp.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "order_nuomi_log")
public class NuomiOrderLogPo implements Persistent{
    /**
     * No generator is declared, so the caller supplies this primary key before persisting; a row
     * with the same id already stored would clash with it.
     */
    @Id
    private Long id;
    @Column
    private Integer nuomiStatus;
    @Column
    private Timestamp successTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getNuomiStatus() {
        return nuomiStatus;
    }

    public void setNuomiStatus(Integer nuomiStatus) {
        this.nuomiStatus = nuomiStatus;
    }

    public Timestamp getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(Timestamp successTime) {
        this.successTime = successTime;
    }
}
