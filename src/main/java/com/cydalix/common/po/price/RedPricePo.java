/*
 * Maps red price records per product and area in product_red_price. It also declares the
 * RedPriceVo native-query mapping, whose thirteen constructor columns match the entity's thirteen
 * columns one for one, in declaration order. Product code and name, area code, red price, update
 * time and status have setters. The id, area name, creator fields and update-by fields can only be
 * read.
 */
package com.cydalix.common.po.price;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.vo.price.RedPriceVo;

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
 * 红谱价
 */
@SqlResultSetMapping(name = "RedPriceVo", classes = @ConstructorResult(targetClass = RedPriceVo.class, columns = {
    @ColumnResult(name = "id", type = Long.class),
    @ColumnResult(name = "product_code", type = String.class),
    @ColumnResult(name = "product_name", type = String.class),
    @ColumnResult(name = "area_code", type = String.class),
    @ColumnResult(name = "area_name", type = String.class),
    @ColumnResult(name = "red_price", type = Long.class),
    @ColumnResult(name = "create_by", type = String.class),
    @ColumnResult(name = "create_by_name", type = String.class),
    @ColumnResult(name = "create_date", type = Date.class),
    @ColumnResult(name = "update_by", type = String.class),
    @ColumnResult(name = "update_by_name", type = String.class),
    @ColumnResult(name = "update_data", type = Date.class),
    @ColumnResult(name = "status", type = Integer.class) }))
@Entity
@Table(name = "product_red_price")
public class RedPricePo implements Persistent {

    // The database identity column assigns the value; with no setter, the id is known only after
    // insert.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "product_code")
    private String productCode;

    @Column(name = "product_name")
    private String productName;

    @Column(name = "area_code")
    private String areaCode;

    // There is no setter, so calling setAreaCode leaves this name unchanged, and the two can
    // disagree after an update made from Java.
    @Column(name = "area_name")
    private String areaName;

    // The price is a whole Long, so it cannot hold decimal places; any fractional amount is lost
    // before it reaches this field.
    @Column(name = "red_price")
    private Long redPrice;

    // The creator's code, name and date have no setters, so this class offers no way to fill them
    // before an insert.
    @Column(name = "create_by")
    private String createBy;

    @Column(name = "create_by_name")
    private String createByName;

    @Column(name = "create_date")
    private Date createDate;

    // The update-by fields are also read-only, while setUpdateData exists, so an update made
    // through this class changes the time but not the recorded updater.
    @Column(name = "update_by")
    private String updateBy;

    @Column(name = "update_by_name")
    private String updateByName;

    @Column(name = "update_data")
    private Date updateData;

    // A raw Integer with no converter, so this class does not restrict which codes are stored.
    private Integer status;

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

    public void setRedPrice(Long redPrice) {
        this.redPrice = redPrice;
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

    // Keeps the given Date reference without copying it.
    public void setUpdateData(Date updateData) {
        this.updateData = updateData;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
