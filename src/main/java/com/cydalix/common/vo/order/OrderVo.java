/*
 * Read-only summary of one order with its amount, dealer and sub-company, set once by the
 * constructor and exposed only through getters.
 */
package com.cydalix.common.vo.order;

import java.math.BigDecimal;
import java.math.BigInteger;

public class OrderVo {

    /**
     * BigInteger id, unlike the Long ids of the price classes, so mixing the two needs an explicit
     * conversion.
     */
    private BigInteger id;

    private String orderCode;

    /**
     * BigDecimal amount, while the other order classes here hold payAmount as Integer, so
     * comparing them needs a conversion.
     */
    private BigDecimal payAmount;

    private String dealerName;

    private String dealerCode;

    private String subCompanyName;

    private String subCompanyCode;

    public OrderVo(BigInteger id, String orderCode, BigDecimal payAmount, String dealerName, String dealerCode, String subCompanyName, String subCompanyCode) {
        this.id = id;
        this.orderCode = orderCode;
        this.payAmount = payAmount;
        this.dealerName = dealerName;
        this.dealerCode = dealerCode;
        this.subCompanyName = subCompanyName;
        this.subCompanyCode = subCompanyCode;
    }

    public BigInteger getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getSubCompanyName() {
        return subCompanyName;
    }

    public String getSubCompanyCode() {
        return subCompanyCode;
    }
}
