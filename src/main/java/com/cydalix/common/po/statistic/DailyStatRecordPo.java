/*
 * Maps one row of the daily_stat_record table, holding a day's shop and order figures for a
 * province and shop type. The class also carries the named result mapping
 * "MonthlyStatResultBinding", which a native query can use to build MonthlyStatsResultVo objects
 * instead of entities. The entity and the mapping do not depend on each other. The mapping is
 * declared here because JPA needs such mappings attached to an entity.
 */
package com.cydalix.common.po.statistic;

import com.cydalix.vo.statistic.MonthlyStatsResultVo;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

/**
 * JPA passes the six listed columns to a MonthlyStatsResultVo constructor in this order. A query
 * using this mapping must alias its columns with exactly these names, and the VO must have a
 * matching constructor.
 */
@SqlResultSetMappings(@SqlResultSetMapping(name = "MonthlyStatResultBinding", classes = @ConstructorResult(
        targetClass = MonthlyStatsResultVo.class,
        columns = {@ColumnResult(name = "time"), @ColumnResult(name = "province_name"), @ColumnResult(name = "shop_type_id"), @ColumnResult(name = "shop_type_name"), @ColumnResult(name = "order_count"), @ColumnResult(name = "order_amount")}
)))
@Entity
@Table(name = "daily_stat_record")
public class DailyStatRecordPo {

    // The id is not generated, so the caller must assign it before persisting.
    @Id
    private Long id;

    @Column
    private Integer provinceId;

    @Column
    private Long saleAmount;

    @Column
    private Integer shopTypeId;

    @Column
    private Integer dayNewShopCount;

    @Column
    private Integer dayOrderCount;

    @Column
    private String dDay;

    // JPA needs this no-argument constructor to create instances when loading rows.
    public DailyStatRecordPo() {

    }

    // The parameter order differs from the field order, with counts and dDay first and id fourth,
    // so positional callers must follow this signature.
    public DailyStatRecordPo(Integer dayNewShopCount, Integer dayOrderCount, String dDay, Long id, Integer provinceId, Long saleAmount, Integer shopTypeId) {
        this.dayNewShopCount = dayNewShopCount;
        this.dayOrderCount = dayOrderCount;
        this.dDay = dDay;
        this.id = id;
        this.provinceId = provinceId;
        this.saleAmount = saleAmount;
        this.shopTypeId = shopTypeId;
    }

    public Long getId() {

        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Long getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(Long saleAmount) {
        this.saleAmount = saleAmount;
    }

    public Integer getShopTypeId() {
        return shopTypeId;
    }

    public void setShopTypeId(Integer shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public Integer getDayNewShopCount() {
        return dayNewShopCount;
    }

    public void setDayNewShopCount(Integer dayNewShopCount) {
        this.dayNewShopCount = dayNewShopCount;
    }

    public Integer getDayOrderCount() {
        return dayOrderCount;
    }

    public void setDayOrderCount(Integer dayOrderCount) {
        this.dayOrderCount = dayOrderCount;
    }

    public String getdDay() {
        return dDay;
    }

    public void setdDay(String dDay) {
        this.dDay = dDay;
    }


}
