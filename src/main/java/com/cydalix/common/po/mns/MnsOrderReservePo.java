/*
 * JPA entity for the mns_order_reserve table. It adds a flat set of order, store, delivery and
 * logistics columns to the base fields from AbstractMnsPo, plus a lazily loaded list of
 * MnsOrderRejectItemPo rows. The list is the inverse side of the relation: each
 * MnsOrderRejectItemPo's mnsOrderReservePo reference decides the foreign key, so adding an item to
 * rejectItems without also setting that reference on the item does not link it in the database.
 * Because cascade is ALL, saving, merging or deleting a reserve record does the same to every item
 * in its list.
 */
package com.cydalix.common.po.mns;

import java.sql.Timestamp;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Entity
@Table(name = "mns_order_reserve")
public class MnsOrderReservePo extends AbstractMnsPo {
    /**
     * The column lengths on these fields are mapping limits only; the setters do not check them,
     * so a length is enforced only when the database writes the row.
     */
    @Column(length = 50)
    private String orderBn;
    @Column(length = 50)
    private String orderSource;
    @Column(length = 25)
    private String shippingName;
    @Column(length = 50)
    private String storeName;
    @Column(length = 50)
    private String storeNo;
    @Column(length = 30)
    private String deliveryBn;
    /**
     * Mapped to a column named after the field, with no default here, so it stays null unless a
     * caller sets it.
     */
    @Column
    private Timestamp timestamp;
    /**
     * The explicit column name logicstatus maps this boxed Integer, which can be null when no
     * status is stored.
     */
    @Column(name = "logicstatus")
    private Integer logicStatus;
    /**
     * Order status is kept as free text of up to 20 characters under the explicit column name
     * orderStatus, not as a number or enum.
     */
    @Column(name = "orderStatus", length = 20)
    private String orderStatus;
    @Column(length = 50)
    private String logicCompanyName;
    @Column(length = 30)
    private String logicCompanyCode;
    @Column(length = 30)
    private String logicBn;
    @Column(length = 20)
    private String distributionPerson;
    @Column(length = 30)
    private String distributionId;
    @Column(length = 15)
    private String telephone;
    @OneToMany(mappedBy = "mnsOrderReservePo", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    private List<MnsOrderRejectItemPo> rejectItems;

    public String getOrderBn() {
        return orderBn;
    }

    public void setOrderBn(String orderBn) {
        this.orderBn = orderBn;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getDeliveryBn() {
        return deliveryBn;
    }

    public void setDeliveryBn(String deliveryBn) {
        this.deliveryBn = deliveryBn;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getLogicStatus() {
        return logicStatus;
    }

    public void setLogicStatus(Integer logicStatus) {
        this.logicStatus = logicStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getLogicCompanyName() {
        return logicCompanyName;
    }

    public void setLogicCompanyName(String logicCompanyName) {
        this.logicCompanyName = logicCompanyName;
    }

    public String getLogicCompanyCode() {
        return logicCompanyCode;
    }

    public void setLogicCompanyCode(String logicCompanyCode) {
        this.logicCompanyCode = logicCompanyCode;
    }

    public String getLogicBn() {
        return logicBn;
    }

    public void setLogicBn(String logicBn) {
        this.logicBn = logicBn;
    }

    public String getDistributionPerson() {
        return distributionPerson;
    }

    public void setDistributionPerson(String distributionPerson) {
        this.distributionPerson = distributionPerson;
    }

    public String getDistributionId() {
        return distributionId;
    }

    public void setDistributionId(String distributionId) {
        this.distributionId = distributionId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns the live collection. Outside an open persistence session the lazy list may fail to
     * load, and changes made to it are cascaded on the next save of this record.
     */
    public List<MnsOrderRejectItemPo> getRejectItems() {
        return rejectItems;
    }

    public void setRejectItems(List<MnsOrderRejectItemPo> rejectItems) {
        this.rejectItems = rejectItems;
    }

    /**
     * Reflection prints every field, rejectItems included, so calling this can force the lazy
     * reject list to load.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
