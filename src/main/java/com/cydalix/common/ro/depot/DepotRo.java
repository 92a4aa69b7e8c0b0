/*
 * Plain bean for a depot holding codes, name and address, coordinates, region ids, type, audit
 * status, company and warehouse. Unlike the AbstractRedisObj classes, it has no toMap or fromMap
 * of its own. Every field is a reference type that starts out null on a new instance.
 */
package com.cydalix.common.ro.depot;

import com.cydalix.common.po.CommonAuditStatus;
import com.cydalix.common.po.depot.DepotType;

public class DepotRo {

    private String id;

    private String mcuCode;

    private String name;

    private String address;

    /**
     * Longitude and latitude are separate Double wrappers. Unboxing either while null throws
     * NullPointerException, so check both before doing arithmetic with them.
     */
    private Double depotLongitude;

    private Double depotLatitude;

    /**
     * Province, city and district ids are independent Integer fields; nothing here keeps them
     * consistent with each other.
     */
    private Integer provinceId;

    private Integer cityId;

    private Integer districtId;

    /**
     * Type and audit status are held as their own types from the po packages, not as raw numbers
     * or strings.
     */
    private DepotType depotType;

    private CommonAuditStatus auditStatus;

    /**
     * areaNo is a String, so leading zeros or non-digit characters are kept unchanged.
     */
    private String areaNo;

    private Long companyId;

    /**
     * warehouseId is a String like id, whereas companyId is the only Long in the class.
     */
    private String warehouseId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMcuCode() {
        return mcuCode;
    }

    public void setMcuCode(String mcuCode) {
        this.mcuCode = mcuCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getDepotLongitude() {
        return depotLongitude;
    }

    public void setDepotLongitude(Double depotLongitude) {
        this.depotLongitude = depotLongitude;
    }

    public Double getDepotLatitude() {
        return depotLatitude;
    }

    public void setDepotLatitude(Double depotLatitude) {
        this.depotLatitude = depotLatitude;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public DepotType getDepotType() {
        return depotType;
    }

    public void setDepotType(DepotType depotType) {
        this.depotType = depotType;
    }

    public CommonAuditStatus getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(CommonAuditStatus auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
