/*
 * Read-only statistics row for one depot in a province: a shop count and three amounts, each set
 * once by the constructor and returned by its getter.
 */
package com.cydalix.vo.statistic;

import java.math.BigDecimal;
import java.math.BigInteger;

public class DepotShopOrderStatisticResultVo {

    private Integer provinceId;

    private String provinceName;

    private String depotName;

    /**
     * This count is a BigInteger, while the three amounts beside it are BigDecimal.
     */
    private BigInteger orderShopCount;

    private BigDecimal orderAmount;

    private BigDecimal payAmount;

    private BigDecimal offsetAmount;

    /**
     * Arguments are stored in this order without checks, and any of them may be null. Nothing here
     * relates orderAmount, payAmount and offsetAmount to each other.
     */
    public DepotShopOrderStatisticResultVo(Integer provinceId, String provinceName, String depotName, BigInteger orderShopCount, BigDecimal orderAmount, BigDecimal payAmount, BigDecimal offsetAmount) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.depotName = depotName;
        this.orderShopCount = orderShopCount;
        this.orderAmount = orderAmount;
        this.payAmount = payAmount;
        this.offsetAmount = offsetAmount;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getDepotName() {
        return depotName;
    }

    public BigInteger getOrderShopCount() {
        return orderShopCount;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public BigDecimal getOffsetAmount() {
        return offsetAmount;
    }
}
