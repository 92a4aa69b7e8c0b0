/*
 * Maps a replenish_cycle row holding only a caller-assigned id and an Integer status with no
 * converter.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "replenish_cycle")
public class ReplenishCyclePo implements Persistent {

    @Id
    private Long id;

    /**
     * Integer wrapper, so an unset status is stored as NULL.
     */
    @Column
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
