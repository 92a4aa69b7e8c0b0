/*
 * Carries one shop's withdrawal figures: total rebate money, total withdrawn money, the current
 * and lower withdrawal amounts, a status code, and the apply and withdrawal dates. The class only
 * stores values; it does not derive one amount from another or check the status or dates.
 */
package com.cydalix.common.vo.distribution;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

public class WithdrawalDetailVo {
    private BigInteger shopId;
    private String shopName;
    private BigDecimal rebateTotalMoney;
    private BigDecimal withdrawalTotalMoney;
    private BigDecimal currentWithdrawalMoney;
    private BigDecimal lowerWithdrawalMoney;
    /**
     * Kept as a raw Integer with no mapping to named states in this type, and null is allowed.
     */
    private Integer status;
    private Date applyDate;
    private Date withdrawalDate;

    /**
     * Returns the stored Date itself, not a copy, so changing it through the returned reference
     * also changes this object. The same holds for setApplyDate and for the withdrawal date getter
     * and setter.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public Date getWithdrawalDate() {
        return withdrawalDate;
    }

    public void setWithdrawalDate(Date withdrawalDate) {
        this.withdrawalDate = withdrawalDate;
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

    public BigDecimal getRebateTotalMoney() {
        return rebateTotalMoney;
    }

    public void setRebateTotalMoney(BigDecimal rebateTotalMoney) {
        this.rebateTotalMoney = rebateTotalMoney;
    }

    public BigDecimal getWithdrawalTotalMoney() {
        return withdrawalTotalMoney;
    }

    public void setWithdrawalTotalMoney(BigDecimal withdrawalTotalMoney) {
        this.withdrawalTotalMoney = withdrawalTotalMoney;
    }

    public BigDecimal getCurrentWithdrawalMoney() {
        return currentWithdrawalMoney;
    }

    public void setCurrentWithdrawalMoney(BigDecimal currentWithdrawalMoney) {
        this.currentWithdrawalMoney = currentWithdrawalMoney;
    }

    public BigDecimal getLowerWithdrawalMoney() {
        return lowerWithdrawalMoney;
    }

    public void setLowerWithdrawalMoney(BigDecimal lowerWithdrawalMoney) {
        this.lowerWithdrawalMoney = lowerWithdrawalMoney;
    }

    /**
     * Arguments follow field order, with status before the two dates. Swapping applyDate and
     * withdrawalDate still compiles because both are Date, so the order must be checked by hand.
     */
    public WithdrawalDetailVo(BigInteger shopId, String shopName, BigDecimal rebateTotalMoney, BigDecimal withdrawalTotalMoney, BigDecimal currentWithdrawalMoney, BigDecimal lowerWithdrawalMoney, Integer status, Date applyDate, Date withdrawalDate) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.rebateTotalMoney = rebateTotalMoney;
        this.withdrawalTotalMoney = withdrawalTotalMoney;
        this.currentWithdrawalMoney = currentWithdrawalMoney;
        this.lowerWithdrawalMoney = lowerWithdrawalMoney;
        this.status = status;
        this.applyDate = applyDate;
        this.withdrawalDate = withdrawalDate;
    }

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public WithdrawalDetailVo() {
    }


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
