/*
 * Red price record for one product in one area, with creator and updater audit data and a status,
 * serving as query conditions or as a result. An instance built empty can afterwards be given only
 * productName and areaCode, through their setters. Every other field, productCode included, comes
 * only from the 13-argument constructor.
 */
package com.cydalix.common.vo.price;

import java.util.Date;

/**
 * 红谱价: 查询条件与结果
 */
public class RedPriceVo {

    private Long id;

    private String productCode;

    private String productName;

    /**
     * areaCode has a setter but areaName does not, so changing the code leaves the old name.
     */
    private String areaCode;

    private String areaName;

    /**
     * Long, so it holds only whole numbers; it matches the Long redPrice of DealerProductPriceVo
     * but not that class's Double price.
     */
    private Long redPrice;

    private String createBy;

    private String createByName;

    private Date createDate;

    private String updateBy;

    private String updateByName;

    private Date updateData;

    /**
     * Integer code stored unchanged; no value is checked here.
     */
    private Integer status;

    public RedPriceVo() {
    }

    public RedPriceVo(Long id, String productCode, String productName, String areaCode, String areaName, Long redPrice,
            String createBy, String createByName, Date createDate, String updateBy, String
            updateByName, Date updateData, Integer status) {
        this.id = id;
        this.productCode = productCode;
        this.productName = productName;
        this.areaCode = areaCode;
        this.areaName = areaName;
        this.redPrice = redPrice;
        this.createBy = createBy;
        this.createByName = createByName;
        this.createDate = createDate;
        this.updateBy = updateBy;
        this.updateByName = updateByName;
        this.updateData = updateData;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public Long getRedPrice() {
        return redPrice;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateByName() {
        return createByName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateByName() {
        return updateByName;
    }

    public Date getUpdateData() {
        return updateData;
    }

    public Integer getStatus() {
        return status;
    }
}
