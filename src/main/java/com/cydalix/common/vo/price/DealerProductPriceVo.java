/*
 * Dealer-level price record for one product, carrying dealer and sub-company, channel and terminal
 * codes, the price with its scale and red price, audit data and product catalogue details. It is
 * either built empty and filled through setters, or built whole by the 37-argument constructor.
 * Only 17 of the 37 fields have setters; the rest, such as id, dealerName, scale, updateData and
 * every category, brand, series and media field, can only be set by that constructor, so on an
 * instance built empty their getters return null.
 */
package com.cydalix.common.vo.price;

import java.util.Date;

/**
 * 经销商商品价格: 查询条件与结果
 */
public class DealerProductPriceVo {

    /**
     * Only the full constructor sets id; with no setter, an instance built empty keeps a null id.
     */
    private Long id;

    private String productCode;

    private String productName;

    /**
     * dealerCode has a setter but dealerName does not, so changing the code on an existing
     * instance leaves the old name in place.
     */
    private String dealerCode;

    private String dealerName;

    private String channelTypeCode;

    /**
     * terminalLevelCode and terminalCode are separate Strings, each with its own setter; nothing
     * here keeps them consistent.
     */
    private String terminalLevelCode;

    private String terminalCode;

    private String unitCode;

    private String subCompanyCode;

    private String subCompanyName;

    /**
     * Boxed Boolean read through getIsMaintain, so JavaBeans introspection reports the property as
     * isMaintain; unboxing a null value throws NullPointerException.
     */
    private Boolean isMaintain;

    /**
     * putWayStatus and privreLevel are Integer codes stored unchanged; this class gives their
     * values no meaning and checks no range.
     */
    private Integer putWayStatus;

    private Integer privreLevel;

    /**
     * redPriceId and redPrice are set separately; each setter changes only its own field, and
     * nothing here links the two.
     */
    private Long redPriceId;

    /**
     * Double, so decimal values such as 0.1 are held only approximately, and sums of many prices
     * can pick up small rounding errors.
     */
    private Double price;

    /**
     * Double with no setter; the class never combines it with price, so any calculation using both
     * is done by the caller.
     */
    private Double scale;

    /**
     * updateBy and updateByName have setters but updateData does not, so setting them on an
     * existing instance leaves the earlier updateData in place.
     */
    private String updateBy;

    private String updateByName;

    private Date updateData;

    /**
     * Long, unlike the Double price, so comparing the two needs a conversion, and any fractional
     * part of price is lost if it is cast to long.
     */
    private Long redPrice;

    /**
     * The catalogue fields from here through introImages stay fixed after construction: only the
     * full constructor sets them.
     */
    private String categoryCode;

    private String categoryName;

    private String brandCode;

    private String brandName;

    private String seriesCode;

    private String seriesName;

    private String bigCategoryCode;

    private String bigCategoryName;

    private String smallCategoryCode;

    private String smallCategoryName;

    private String specification;

    private String degrees;

    private String logo;

    private String brief;

    /**
     * images and introImages each hold a single String; this class neither splits nor checks them.
     */
    private String images;

    private String introImages;

    /**
     * Empty form for query conditions; afterwards only the 17 fields that have setters can be
     * filled.
     */
    public DealerProductPriceVo() {
    }

    /**
     * All 37 arguments are positional and mostly String, so two swapped neighbours still compile;
     * when adding a field, keep the argument order equal to the field order.
     */
    public DealerProductPriceVo(Long id, String productCode, String productName, String dealerCode, String dealerName, String
            channelTypeCode, String terminalLevelCode, String terminalCode, String unitCode, String
            subCompanyCode, String subCompanyName, Boolean isMaintain, Integer putWayStatus, Integer
            privreLevel, Long redPriceId, Double price, Double scale, String updateBy, String
            updateByName, Date updateData, Long redPrice, String categoryCode, String categoryName,
            String brandCode, String brandName, String seriesCode, String seriesName, String
            bigCategoryCode, String bigCategoryName, String smallCategoryCode, String
            smallCategoryName, String specification, String degrees, String logo, String brief,
            String images, String introImages) {
        this.id = id;
        this.productCode = productCode;
        this.productName = productName;
        this.dealerCode = dealerCode;
        this.dealerName = dealerName;
        this.channelTypeCode = channelTypeCode;
        this.terminalLevelCode = terminalLevelCode;
        this.terminalCode = terminalCode;
        this.unitCode = unitCode;
        this.subCompanyCode = subCompanyCode;
        this.subCompanyName = subCompanyName;
        this.isMaintain = isMaintain;
        this.putWayStatus = putWayStatus;
        this.privreLevel = privreLevel;
        this.redPriceId = redPriceId;
        this.price = price;
        this.scale = scale;
        this.updateBy = updateBy;
        this.updateByName = updateByName;
        this.updateData = updateData;
        this.redPrice = redPrice;
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
        this.brandCode = brandCode;
        this.brandName = brandName;
        this.seriesCode = seriesCode;
        this.seriesName = seriesName;
        this.bigCategoryCode = bigCategoryCode;
        this.bigCategoryName = bigCategoryName;
        this.smallCategoryCode = smallCategoryCode;
        this.smallCategoryName = smallCategoryName;
        this.specification = specification;
        this.degrees = degrees;
        this.logo = logo;
        this.brief = brief;
        this.images = images;
        this.introImages = introImages;
    }

    public Long getId() {
        return id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getChannelTypeCode() {
        return channelTypeCode;
    }

    public void setChannelTypeCode(String channelTypeCode) {
        this.channelTypeCode = channelTypeCode;
    }

    public String getTerminalLevelCode() {
        return terminalLevelCode;
    }

    public void setTerminalLevelCode(String terminalLevelCode) {
        this.terminalLevelCode = terminalLevelCode;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getSubCompanyCode() {
        return subCompanyCode;
    }

    public void setSubCompanyCode(String subCompanyCode) {
        this.subCompanyCode = subCompanyCode;
    }

    public String getSubCompanyName() {
        return subCompanyName;
    }

    public void setSubCompanyName(String subCompanyName) {
        this.subCompanyName = subCompanyName;
    }

    public Boolean getIsMaintain() {
        return isMaintain;
    }

    public void setIsMaintain(Boolean isMaintain) {
        this.isMaintain = isMaintain;
    }

    public Integer getPutWayStatus() {
        return putWayStatus;
    }

    public void setPutWayStatus(Integer putWayStatus) {
        this.putWayStatus = putWayStatus;
    }

    public Integer getPrivreLevel() {
        return privreLevel;
    }

    public void setPrivreLevel(Integer privreLevel) {
        this.privreLevel = privreLevel;
    }

    public Long getRedPriceId() {
        return redPriceId;
    }

    public void setRedPriceId(Long redPriceId) {
        this.redPriceId = redPriceId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getScale() {
        return scale;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateByName() {
        return updateByName;
    }

    public void setUpdateByName(String updateByName) {
        this.updateByName = updateByName;
    }

    public Date getUpdateData() {
        return updateData;
    }

    public Long getRedPrice() {
        return redPrice;
    }

    public void setRedPrice(Long redPrice) {
        this.redPrice = redPrice;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getBigCategoryCode() {
        return bigCategoryCode;
    }

    public String getBigCategoryName() {
        return bigCategoryName;
    }

    public String getSmallCategoryCode() {
        return smallCategoryCode;
    }

    public String getSmallCategoryName() {
        return smallCategoryName;
    }

    public String getSpecification() {
        return specification;
    }

    public String getDegrees() {
        return degrees;
    }

    public String getLogo() {
        return logo;
    }

    public String getBrief() {
        return brief;
    }

    public String getImages() {
        return images;
    }

    public String getIntroImages() {
        return introImages;
    }
}
