/*
 * Read-only monthly row per province and shop type. time is kept as text, and both totals are
 * BigDecimal, orderCount included.
 */
package com.cydalix.vo.statistic;

import java.math.BigDecimal;
import java.math.BigInteger;

public class MonthlyStatsResultVo {

    private String time;

    private String provinceName;

    private BigInteger shopTypeId;

    private String shopTypeName;

    /**
     * A count held as a BigDecimal, unlike the BigInteger counts in DailyStatRecordResultVo and
     * others, so callers who need an integer must convert it.
     */
    private BigDecimal orderCount;

    private BigDecimal orderAmount;

    /**
     * Six values in fixed order. shopTypeId and shopTypeName are stored separately, and nothing
     * checks that they agree.
     */
    public MonthlyStatsResultVo(String time, String provinceName, BigInteger shopTypeId, String shopTypeName, BigDecimal orderCount, BigDecimal orderAmount) {
        this.time = time;
        this.provinceName = provinceName;
        this.shopTypeId = shopTypeId;
        this.shopTypeName = shopTypeName;
        this.orderCount = orderCount;
        this.orderAmount = orderAmount;
    }

    public String getTime() {
        return time;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public BigInteger getShopTypeId() {
        return shopTypeId;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public BigDecimal getOrderCount() {
        return orderCount;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }
}
