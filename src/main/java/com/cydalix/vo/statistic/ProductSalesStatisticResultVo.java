/*
 * Read-only sales row per province, shop type, category and product, with average price, total
 * quantity and total amount held as BigDecimal.
 */
package com.cydalix.vo.statistic;

import java.math.BigDecimal;

public class ProductSalesStatisticResultVo {

    private String provinceName;

    private String shopTypeName;

    private String productCategory;

    private String productName;

    /**
     * Stored as given; nothing here derives it from totalAmount and totalQuantity.
     */
    private BigDecimal avgPrice;

    private BigDecimal totalQuantity;

    private BigDecimal totalAmount;

    /**
     * Four Strings, then three BigDecimals, in positional order. Swapping two arguments of the
     * same type compiles without error, so callers must follow this order.
     */
    public ProductSalesStatisticResultVo(String provinceName, String shopTypeName, String productCategory, String productName, BigDecimal avgPrice, BigDecimal totalQuantity, BigDecimal totalAmount) {
        this.provinceName = provinceName;
        this.shopTypeName = shopTypeName;
        this.productCategory = productCategory;
        this.productName = productName;
        this.avgPrice = avgPrice;
        this.totalQuantity = totalQuantity;
        this.totalAmount = totalAmount;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductName() {
        return productName;
    }

    public BigDecimal getAvgPrice() {
        return avgPrice;
    }

    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }
}
