/*
 * Maps shop_delivery rows that link a user to a shop, with an audit status, a defaultDetail value
 * and a creation time. The shop column is mapped twice: shopId is the writable value, and shop is
 * a read-only view of the same column.
 */
package com.cydalix.common.po.shop;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "shop_delivery")
public class ShopDeliveryPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * The only mapping here that writes the shopId column on insert or update.
     */
    private Long shopId;

    /**
     * insertable and updatable are false, so this association never writes shopId. setShop alone
     * does not change the stored shop. Set shopId instead; the shop object reflects it only after
     * the row is reloaded.
     */
    @ManyToOne
    @JoinColumn(name = "shopId", insertable = false, updatable = false)
    private ShopPo shop;

    /**
     * userId is a String, not an association, so loading a delivery row does not load the user.
     */
    private String userId;

    private Integer auditStatus;

    private Integer defaultDetail;

    /**
     * Not set automatically here; callers supply it before saving.
     */
    private Timestamp createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public ShopPo getShop() {
        return shop;
    }

    public void setShop(ShopPo shop) {
        this.shop = shop;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getDefaultDetail() {
        return defaultDetail;
    }

    public void setDefaultDetail(Integer defaultDetail) {
        this.defaultDetail = defaultDetail;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }
}
