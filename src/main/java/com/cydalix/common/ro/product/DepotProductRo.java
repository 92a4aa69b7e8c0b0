/*
 * Redis hash object for a product held in a depot: depot and product ids, three prices, a last
 * update time, two quantities and two statuses.
 */
package com.cydalix.common.ro.product;

import com.cydalix.common.ro.AbstractRedisObj;

import java.sql.Timestamp;

public class DepotProductRo extends AbstractRedisObj {

    /**
     * depotId is a String like DepotRo.id, while productId is a Long like ProductRo.id.
     */
    private String depotId;

    private Long productId;

    /**
     * The three prices are Integers, so each is written as decimal text and must read back within
     * int range.
     */
    private Integer depotPrice;

    private Integer costPrice;

    private Integer salePrice;

    /**
     * RoConverter stores this as epoch milliseconds, so sub-millisecond precision of the Timestamp
     * is dropped on a round trip.
     */
    private Timestamp lastUpdateTime;

    /**
     * showQuantity and realQuantity are separate fields; nothing here derives one from the other.
     */
    private Integer showQuantity;

    private Integer realQuantity;

    /**
     * status and companyStatus are raw Integers with no enum attached in this class.
     */
    private Integer status;

    private Integer companyStatus;

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Integer getDepotPrice() {
        return depotPrice;
    }

    public void setDepotPrice(Integer depotPrice) {
        this.depotPrice = depotPrice;
    }

    public Integer getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Integer costPrice) {
        this.costPrice = costPrice;
    }

    public Integer getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Integer salePrice) {
        this.salePrice = salePrice;
    }

    public Timestamp getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Timestamp lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Integer getShowQuantity() {
        return showQuantity;
    }

    public void setShowQuantity(Integer showQuantity) {
        this.showQuantity = showQuantity;
    }

    public Integer getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(Integer realQuantity) {
        this.realQuantity = realQuantity;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(Integer companyStatus) {
        this.companyStatus = companyStatus;
    }
}
