/*
 * A read-only view of one rebate withdrawal, holding the row, shop and withdrawal ids, the shop
 * name, the available and current withdrawal money, and card and contact details, all set by one
 * constructor.
 */
package com.cydalix.common.vo.distribution;

import java.math.BigDecimal;
import java.math.BigInteger;

public class RebateWithdrawalVo {
    private BigInteger id;
    private BigInteger shopId;
    private BigInteger withdrawalId;
    private String shopName;
    /**
     * The two amounts sit side by side; nothing here compares the current withdrawal money with
     * the money that can be withdrawn.
     */
    private BigDecimal canWithdrawalMoney;
    private BigDecimal currentWithdrawalMoney;
    private String cardnumber;
    private String cardtype;
    private String mobile;
    private String name;

    /**
     * Ten positional arguments come in runs of one type (three BigIntegers, then two BigDecimals,
     * then four Strings at the end), so a swapped pair within a run still compiles.
     */
    public RebateWithdrawalVo(BigInteger id, BigInteger shopId, BigInteger withdrawalId, String shopName, BigDecimal canWithdrawalMoney, BigDecimal currentWithdrawalMoney, String cardnumber, String cardtype, String mobile, String name) {
        this.id = id;
        this.shopId = shopId;
        this.withdrawalId = withdrawalId;
        this.shopName = shopName;
        this.canWithdrawalMoney = canWithdrawalMoney;
        this.currentWithdrawalMoney = currentWithdrawalMoney;
        this.cardnumber = cardnumber;
        this.cardtype = cardtype;
        this.mobile = mobile;
        this.name = name;
    }

    public BigInteger getId() {
        return id;
    }

    public BigInteger getShopId() {
        return shopId;
    }

    public BigInteger getWithdrawalId() {
        return withdrawalId;
    }

    public String getShopName() {
        return shopName;
    }

    public BigDecimal getCanWithdrawalMoney() {
        return canWithdrawalMoney;
    }

    public BigDecimal getCurrentWithdrawalMoney() {
        return currentWithdrawalMoney;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public String getCardtype() {
        return cardtype;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }
}
