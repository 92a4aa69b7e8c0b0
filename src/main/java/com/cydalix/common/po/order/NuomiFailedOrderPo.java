/*
 * JPA entity for the order_nuomi_failed table, holding a buyer id, a mobile, a status, a type and
 * a creation time, all read and written through plain getters and setters.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "order_nuomi_failed")
public class NuomiFailedOrderPo implements Persistent {

    /**
     * No generator is declared, so id must be set before the entity is saved.
     */
    @Id
    private Long id;

    @Column
    private Long nuomiBuyerId;

    @Column
    private String mobile;

    /**
     * A boxed Integer like the other columns, so a row may leave status or type null; their values
     * are not interpreted here.
     */
    @Column
    private Integer status;

    @Column
    private Integer type;

    /**
     * java.sql.Timestamp, mapped as a date-time column and not filled in automatically here.
     */
    @Column
    private Timestamp createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getNuomiBuyerId() {
        return nuomiBuyerId;
    }

    public void setNuomiBuyerId(Long nuomiBuyerId) {
        this.nuomiBuyerId = nuomiBuyerId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }
}
