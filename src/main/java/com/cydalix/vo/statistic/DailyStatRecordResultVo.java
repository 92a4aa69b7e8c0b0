/*
 * Read-only row of daily order totals by day, province and shop type. All five values come from
 * the constructor, and there are no setters.
 */
package com.cydalix.vo.statistic;

import java.math.BigDecimal;
import java.math.BigInteger;

public class DailyStatRecordResultVo {

    private String day;

    private Integer provinceId;

    private BigInteger shopTypeId;

    private BigDecimal orderAmount;

    private BigInteger orderCount;

    /**
     * Arguments must have these exact types. BigInteger and BigDecimal do not accept int or long,
     * so callers convert before building a row.
     */
    public DailyStatRecordResultVo(String day, Integer provinceId, BigInteger shopTypeId, BigDecimal orderAmount, BigInteger orderCount) {
        this.day = day;
        this.provinceId = provinceId;
        this.shopTypeId = shopTypeId;
        this.orderAmount = orderAmount;
        this.orderCount = orderCount;
    }

    public String getDay() {
        return day;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public BigInteger getShopTypeId() {
        return shopTypeId;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigInteger getOrderCount() {
        return orderCount;
    }
}
