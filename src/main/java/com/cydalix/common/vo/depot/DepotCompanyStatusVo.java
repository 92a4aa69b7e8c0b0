/*
 * Holds one depot's stock details for a product: the product-depot id, the depot's id, name, type
 * and city, a company status, a real quantity, a sale price and an mcuCode. Each field has a plain
 * getter and setter. Only the all-arguments constructor does any work, which is turning a raw
 * depot type value into a DepotType.
 */
package com.cydalix.common.vo.depot;

import com.cydalix.common.po.depot.DepotType;

import java.math.BigInteger;

public class DepotCompanyStatusVo {
    private BigInteger productDepotId;
    private String depotId;
    private String depotName;
    private DepotType depotType;
    private String depotCity;
    private Integer companyStatus;
    private Integer realQuantity;
    private Integer salePrice;
    private String mcuCode;

    public DepotCompanyStatusVo() {
    }

    /**
     * Takes depotType as Object, so any value whose toString is a decimal integer can be passed;
     * the other arguments are stored as given.
     */
    public DepotCompanyStatusVo(BigInteger productDepotId, String depotId, String depotName, Object depotType, String depotCity, Integer companyStatus, Integer realQuantity, Integer salePrice, String mcuCode) {
        this.productDepotId = productDepotId;
        this.depotId = depotId;
        this.depotName = depotName;
        // Null stays null. Any other value's text is parsed with Integer.valueOf and handed to a
        // new DepotType.Converter. For example, an Integer 2 or the String "2" both give "2",
        // which becomes 2 before conversion. Text that is not an integer, such as "2.0", throws
        // NumberFormatException.
        this.depotType = depotType == null ? null : new DepotType.Converter().convertToEntityAttribute(Integer.valueOf(depotType.toString()));
        this.depotCity = depotCity;
        this.companyStatus = companyStatus;
        this.realQuantity = realQuantity;
        this.salePrice = salePrice;
        this.mcuCode = mcuCode;
    }

    public BigInteger getProductDepotId() {
        return productDepotId;
    }

    public void setProductDepotId(BigInteger productDepotId) {
        this.productDepotId = productDepotId;
    }

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public String getDepotName() {
        return depotName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public void setDepotType(DepotType depotType) {
        this.depotType = depotType;
    }

    public DepotType getDepotType() {
        return depotType;
    }

    public String getDepotCity() {
        return depotCity;
    }

    public void setDepotCity(String depotCity) {
        this.depotCity = depotCity;
    }

    public Integer getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyStatus(Integer companyStatus) {
        this.companyStatus = companyStatus;
    }

    public Integer getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(Integer realQuantity) {
        this.realQuantity = realQuantity;
    }

    public Integer getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Integer salePrice) {
        this.salePrice = salePrice;
    }

    public String getMcuCode() {
        return mcuCode;
    }

    public void setMcuCode(String mcuCode) {
        this.mcuCode = mcuCode;
    }
}
