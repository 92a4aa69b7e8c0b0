/*
 * Prices of one product in one sales area, kept both as BigDecimal tiers and as Integer sale and
 * market prices, along with business name and status. An instance is either built empty and then
 * filled through the three setters for productName, area and productCode, or built whole by the
 * twelve-argument constructor. Every other field comes only from that constructor, so on an empty
 * instance its getter returns null.
 */
package com.cydalix.common.vo.price;

import java.math.BigDecimal;

/**
 * 销售片区门店价: 查询条件与结果
 */
public class AreaPriceVo {

    private Long productId;

    private String productName;

    private String area;

    private Long areaId;

    private String productCode;

    /**
     * storePrice, nonJoinPrice and cityOperatorPrice are BigDecimal while salePrice and
     * marketPrice are Integer, so comparing across the two groups needs a conversion.
     */
    private BigDecimal storePrice;

    private BigDecimal nonJoinPrice;

    private BigDecimal cityOperatorPrice;

    private Integer salePrice;

    private Integer marketPrice;

    private String businessName;

    /**
     * Integer code stored unchanged; this class gives its values no meaning.
     */
    private Integer status;

    /**
     * Empty form for query conditions; afterwards only productName, area and productCode can be
     * filled.
     */
    public AreaPriceVo() {
    }

    public AreaPriceVo(Long productId, String productName, String area, Long areaId, String productCode, BigDecimal
            storePrice, BigDecimal nonJoinPrice, BigDecimal cityOperatorPrice, Integer salePrice,
            Integer marketPrice, String businessName, Integer status) {
        this.productId = productId;
        this.productName = productName;
        this.area = area;
        this.areaId = areaId;
        this.productCode = productCode;
        this.storePrice = storePrice;
        this.nonJoinPrice = nonJoinPrice;
        this.cityOperatorPrice = cityOperatorPrice;
        this.salePrice = salePrice;
        this.marketPrice = marketPrice;
        this.businessName = businessName;
        this.status = status;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Long getAreaId() {
        return areaId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public BigDecimal getStorePrice() {
        return storePrice;
    }

    public BigDecimal getNonJoinPrice() {
        return nonJoinPrice;
    }

    public BigDecimal getCityOperatorPrice() {
        return cityOperatorPrice;
    }

    public Integer getSalePrice() {
        return salePrice;
    }

    public Integer getMarketPrice() {
        return marketPrice;
    }

    public String getBusinessName() {
        return businessName;
    }

    public Integer getStatus() {
        return status;
    }
}
