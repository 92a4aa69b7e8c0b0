/*
 * Maps shop_invoice rows: a user id, a defaultDetail integer and a modification time, with an id
 * generated by the database.
 */
package com.cydalix.common.po.shop;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "shop_invoice")
public class ShopInvoicePo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * userId is a plain Long, not an association, so loading an invoice does not load the user.
     */
    private Long userId;

    private Integer defaultDetail;

    /**
     * Nothing here refreshes modifyTime; callers must update it when they change the row.
     */
    private Timestamp modifyTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getDefaultDetail() {
        return defaultDetail;
    }

    public void setDefaultDetail(Integer defaultDetail) {
        this.defaultDetail = defaultDetail;
    }

    public Timestamp getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Timestamp modifyTime) {
        this.modifyTime = modifyTime;
    }
}
