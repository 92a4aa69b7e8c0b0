/*
 * Read-only row of what one user, identified by mobile, ordered of one product: quantity, total
 * and average price, set once by the constructor.
 */
package com.cydalix.vo.statistic;

import java.math.BigDecimal;

public class UserRecommendOrderedStatisticResultVo {

    private String mobile;

    private String shopTypeName;

    private String productName;

    private String categoryName;

    /**
     * A BigDecimal quantity, so fractional sums pass through unchanged.
     */
    private BigDecimal productQuantity;

    private BigDecimal totalAmount;

    private BigDecimal avgPrice;

    /**
     * The order differs from ProductSalesStatisticResultVo: here quantity and total come before
     * avgPrice, so code that fills both must not reuse one argument order.
     */
    public UserRecommendOrderedStatisticResultVo(String mobile, String shopTypeName, String productName, String categoryName, BigDecimal productQuantity, BigDecimal totalAmount, BigDecimal avgPrice) {
        this.mobile = mobile;
        this.shopTypeName = shopTypeName;
        this.productName = productName;
        this.categoryName = categoryName;
        this.productQuantity = productQuantity;
        this.totalAmount = totalAmount;
        this.avgPrice = avgPrice;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public String getProductName() {
        return productName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public BigDecimal getProductQuantity() {
        return productQuantity;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getAvgPrice() {
        return avgPrice;
    }
}
