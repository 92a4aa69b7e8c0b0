/*
 * Carries rebate totals for one shop: an id, the shop's id and name, count and money pairs for the
 * lower and lower-lower levels, and a total amount. Values are only stored and returned; nothing
 * here adds them up or checks them.
 */
package com.cydalix.common.vo.distribution;

import java.math.BigDecimal;
import java.math.BigInteger;

public class TotalRebateVo {
    /**
     * id and shopId are BigInteger, so they hold whole numbers of any size.
     */
    private BigInteger id;
    private BigInteger shopId;
    private String shopName;
    private Integer lowerCount;
    private BigDecimal lowerMoney;
    private Integer lowerLowerCount;
    private BigDecimal lowerLowerMoney;
    /**
     * Set separately from lowerMoney and lowerLowerMoney. For example, lowerMoney 10.00 and
     * lowerLowerMoney 5.00 do not make this 15.00 unless the caller passes 15.00.
     */
    private BigDecimal totalMoney;

    public TotalRebateVo() {
    }

    /**
     * Fills every field in declaration order: id, shopId, shopName, lowerCount, lowerMoney,
     * lowerLowerCount, lowerLowerMoney, totalMoney. Several neighbours share a type, so a swapped
     * argument still compiles.
     */
    public TotalRebateVo(BigInteger id, BigInteger shopId, String shopName, Integer lowerCount, BigDecimal lowerMoney, Integer lowerLowerCount, BigDecimal lowerLowerMoney, BigDecimal totalMoney) {
        this.id = id;
        this.shopId = shopId;
        this.shopName = shopName;
        this.lowerCount = lowerCount;
        this.lowerMoney = lowerMoney;
        this.lowerLowerCount = lowerLowerCount;
        this.lowerLowerMoney = lowerLowerMoney;
        this.totalMoney = totalMoney;
    }

    /**
     * Sets only the two count and money pairs; id, shopId, shopName and totalMoney stay null until
     * their setters run.
     */
    public TotalRebateVo(Integer lowerCount, BigDecimal lowerMoney, Integer lowerLowerCount, BigDecimal lowerLowerMoney) {
        this.lowerCount = lowerCount;
        this.lowerMoney = lowerMoney;
        this.lowerLowerCount = lowerLowerCount;
        this.lowerLowerMoney = lowerLowerMoney;
    }

    public BigInteger getId() {
        return id;
    }

    public void setId(BigInteger id) {
        this.id = id;
    }

    public BigInteger getShopId() {
        return shopId;
    }

    public void setShopId(BigInteger shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getLowerCount() {
        return lowerCount;
    }

    public void setLowerCount(Integer lowerCount) {
        this.lowerCount = lowerCount;
    }

    public BigDecimal getLowerMoney() {
        return lowerMoney;
    }

    public void setLowerMoney(BigDecimal lowerMoney) {
        this.lowerMoney = lowerMoney;
    }

    public Integer getLowerLowerCount() {
        return lowerLowerCount;
    }

    public void setLowerLowerCount(Integer lowerLowerCount) {
        this.lowerLowerCount = lowerLowerCount;
    }

    public BigDecimal getLowerLowerMoney() {
        return lowerLowerMoney;
    }

    public void setLowerLowerMoney(BigDecimal lowerLowerMoney) {
        this.lowerLowerMoney = lowerLowerMoney;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }
}
