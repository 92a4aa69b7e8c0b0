/*
 * Stores one city assigned to a sale area, with audit user ids, timestamps and an integer status,
 * and declares native-query result mappings that build SaleAreaCityVo objects instead of entities.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.model.IStatus;
import com.cydalix.common.po.Persistent;
import com.cydalix.common.vo.product.SaleAreaCityVo;
import com.cydalix.util.DateTool;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

/**
 * A query naming either mapping must return columns under exactly these aliases, and
 * SaleAreaCityVo needs a constructor whose parameters follow the listed order; SaleAreaCityVo2
 * uses only provinceName, cityName and cityId.
 */
@SqlResultSetMappings({
    // Five-argument form: id, saleAreaId, provinceName, cityName, cityId; provinceName and
    // cityName are not fields of this entity, so the query itself must supply them.
    @SqlResultSetMapping(name = "SaleAreaCityVo", classes = @ConstructorResult(targetClass = SaleAreaCityVo.class, columns = {
        @ColumnResult(name = "id"),
        @ColumnResult(name = "saleAreaId"),
        @ColumnResult(name = "provinceName"),
        @ColumnResult(name = "cityName"),
        @ColumnResult(name = "cityId") })),
    @SqlResultSetMapping(name = "SaleAreaCityVo2", classes = @ConstructorResult(targetClass = SaleAreaCityVo.class, columns = {
        @ColumnResult(name = "provinceName"),
        @ColumnResult(name = "cityName"),
        @ColumnResult(name = "cityId") })) })
@Entity
@Table(name = "pro_salearea_city")
public class SaleAreaCityPo implements Persistent {

    // Area and city are kept as raw integer ids with no JPA association, and createBy and updateBy
    // are non-nullable with no default, so callers fill them before saving.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;
    /** 销售区域ID **/
    @Column(nullable = false, name = "area_id")
    private Integer saleAreaId;
    /** 城市ID **/
    @Column(nullable = false, name = "city_id")
    private Integer cityId;
    /** 添加的对象者ID **/
    @Column(nullable = false, name = "create_by")
    private String createBy;
    /** 操作对象的修改者ID **/
    @Column(nullable = false, name = "update_by")
    private String updateBy;
    /** 添加对象的时间 **/
    @Column(nullable = false, name = "create_time")
    private Timestamp createTime = DateTool.nowTimestamp();
    /** 修改对象的时间 **/
    @Column(nullable = false, name = "update_time")
    private Timestamp updateTime = DateTool.nowTimestamp();

    /** 对象的状态 **/
    @Column(nullable = false, name = "status")
    private Integer status = IStatus.STATUS_NORMAL;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSaleAreaId() {
        return saleAreaId;
    }

    public void setSaleAreaId(Integer saleAreaId) {
        this.saleAreaId = saleAreaId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    // Both timestamps take DateTool.nowTimestamp() when the object is built; nothing here
    // refreshes updateTime later, so it keeps that value until setUpdateTime is called.
    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
