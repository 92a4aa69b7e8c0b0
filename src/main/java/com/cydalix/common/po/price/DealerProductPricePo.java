/*
 * Maps dealer-specific product prices in dealer_product_price and declares the
 * DealerProductPriceVo native-query mapping. The mapping's first twenty constructor columns follow
 * the entity's columns in order, from id to update_data. It then adds seventeen more: red_price
 * and product attributes such as category, brand, series, specification and images. The entity
 * does not map those extra columns, so the native query must provide them. Every field except id
 * has both a getter and a setter, so a row can be filled in completely from Java before it is
 * saved.
 */
package com.cydalix.common.po.price;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.vo.price.DealerProductPriceVo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;

/**
 * 经销商商品价格
 */
@SqlResultSetMapping(name = "DealerProductPriceVo", classes = @ConstructorResult(targetClass = DealerProductPriceVo.class, columns = {
    @ColumnResult(name = "id", type = Long.class),
    @ColumnResult(name = "product_code", type = String.class),
    @ColumnResult(name = "product_name", type = String.class),
    @ColumnResult(name = "dealer_code", type = String.class),
    @ColumnResult(name = "dealer_name", type = String.class),
    @ColumnResult(name = "channel_type_code", type = String.class),
    @ColumnResult(name = "terminal_level_code", type = String.class),
    @ColumnResult(name = "terminal_code", type = String.class),
    @ColumnResult(name = "unit_code", type = String.class),
    @ColumnResult(name = "sub_company_code", type = String.class),
    @ColumnResult(name = "sub_company_name", type = String.class),
    @ColumnResult(name = "is_maintain", type = Boolean.class),
    @ColumnResult(name = "put_way_status", type = Integer.class),
    @ColumnResult(name = "privre_level", type = Integer.class),
    @ColumnResult(name = "red_price_id", type = Long.class),
    @ColumnResult(name = "price", type = Double.class),
    @ColumnResult(name = "scale", type = Double.class),
    @ColumnResult(name = "update_by", type = String.class),
    @ColumnResult(name = "update_by_name", type = String.class),
    @ColumnResult(name = "update_data", type = Date.class),
    @ColumnResult(name = "red_price", type = Long.class),
    @ColumnResult(name = "categorycode", type = String.class),
    @ColumnResult(name = "categoryName", type = String.class),
    @ColumnResult(name = "brandCode", type = String.class),
    @ColumnResult(name = "brandName", type = String.class),
    @ColumnResult(name = "seriesCode", type = String.class),
    @ColumnResult(name = "seriesName", type = String.class),
    @ColumnResult(name = "bigCategoryCode", type = String.class),
    @ColumnResult(name = "bigCategoryName", type = String.class),
    @ColumnResult(name = "smallCategoryCode", type = String.class),
    @ColumnResult(name = "smallCategoryName", type = String.class),
    @ColumnResult(name = "specification", type = String.class),
    @ColumnResult(name = "degrees", type = String.class),
    @ColumnResult(name = "logo", type = String.class),
    @ColumnResult(name = "brief", type = String.class),
    @ColumnResult(name = "images", type = String.class),
    @ColumnResult(name = "introImages", type = String.class) }))
@Entity
@Table(name = "dealer_product_price")
public class DealerProductPricePo implements Persistent {

    // The database identity column assigns the value on insert. There is no setter, so new rows
    // start with a null id.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    // Product code and name are plain strings copied onto this row, not a relation, so changing a
    // product elsewhere does not update them here.
    @Column(name = "product_code")
    private String productCode;

    @Column(name = "product_name")
    private String productName;

    // The dealer is identified only by code and name strings, so JPA performs no existence check
    // or join for it.
    @Column(name = "dealer_code")
    private String dealerCode;

    @Column(name = "dealer_name")
    private String dealerName;

    // This and the following codes are free-form strings stored as given; the entity applies no
    // lookup or validation to them.
    @Column(name = "channel_type_code")
    private String channelTypeCode;

    @Column(name = "terminal_level_code")
    private String terminalLevelCode;

    @Column(name = "terminal_code")
    private String terminalCode;

    @Column(name = "unit_code")
    private String unitCode;

    @Column(name = "sub_company_code")
    private String subCompanyCode;

    @Column(name = "sub_company_name")
    private String subCompanyName;

    // A nullable Boolean, so null, true and false are three distinct states. Check for null before
    // unboxing, or the unboxing throws NullPointerException.
    @Column(name = "is_maintain")
    private Boolean isMaintain;

    // Both this and privreLevel are raw Integer codes with no converter, stored and returned
    // unchanged.
    @Column(name = "put_way_status")
    private Integer putWayStatus;

    @Column(name = "privre_level")
    private Integer privreLevel;

    // Holds a red price id as a plain Long rather than a relation, so no foreign-key load happens.
    // The result mapping also reads a separate red_price amount, which the query itself must
    // supply.
    @Column(name = "red_price_id")
    private Long redPriceId;

    // A Double rather than a BigDecimal, so decimal fractions are approximated: 0.1 + 0.2
    // evaluates to 0.30000000000000004. Round before display or equality checks.
    private Double price;

    // Has no @Column, so it maps by field name, in the same way as price.
    private Double scale;

    // The updater's code and name are set only by callers; nothing in this class fills them on
    // save.
    @Column(name = "update_by")
    private String updateBy;

    @Column(name = "update_by_name")
    private String updateByName;

    // A plain field with no lifecycle callback, so saving the entity does not refresh it; callers
    // must set it.
    @Column(name = "update_data")
    private Date updateData;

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

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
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

    // Named getIsMaintain rather than isMaintain, so JavaBeans-based tools see the property as
    // isMaintain.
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

    public void setScale(Double scale) {
        this.scale = scale;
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

    // Stores the caller's Date reference without copying it, so later changes to that Date object
    // also change this field.
    public void setUpdateData(Date updateData) {
        this.updateData = updateData;
    }
}
