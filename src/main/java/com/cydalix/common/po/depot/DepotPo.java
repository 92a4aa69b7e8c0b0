/*
 * JPA entity for table depot, keyed by an application-assigned String id. Besides plain columns
 * for codes, name, address, coordinates and area number, it references a province, city, district,
 * company and warehouse through @ManyToOne join columns. Three enum fields go through converters:
 * depot type, audit status and enable status, the last stored as 0 or 1 by CommonStatus.Converter.
 * Getters and setters are plain field access with no checks.
 */
package com.cydalix.common.po.depot;

import com.cydalix.common.po.CommonAuditStatus;
import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.geo.CityPo;
import com.cydalix.common.po.geo.DistrictPo;
import com.cydalix.common.po.geo.ProvincePo;
import com.cydalix.common.po.organization.CompanyPo;

import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "depot")
public class DepotPo implements Persistent {

    /**
     * No generator is declared, so the id must be set before persisting.
     */
    @Id
    private String id;

    private String mcuCode;

    private String name;

    private String address;

    /**
     * Boxed, so each coordinate can be null; nothing checks ranges or that both are set together.
     */
    private Double depotLongitude;

    private Double depotLatitude;

    @ManyToOne
    @JoinColumn(name = "provinceId")
    private ProvincePo province;

    @ManyToOne
    @JoinColumn(name = "cityId")
    private CityPo city;

    @ManyToOne
    @JoinColumn(name = "districtId")
    private DistrictPo district;

    @Convert(converter = DepotType.Converter.class)
    private DepotType depotType;

    @Convert(converter = CommonAuditStatus.CommonAuditStatusConverter.class)
    private CommonAuditStatus auditStatus;

    /**
     * CommonStatus.Converter stores DISABLE as 0 and ENABLE as 1; loading any other stored number
     * throws IllegalArgumentException.
     */
    @Convert(converter = CommonStatus.Converter.class)
    private CommonStatus enableStatus;

    /**
     * areaNo is a plain String column with no link to the geo entities.
     */
    private String areaNo;

    /**
     * Company and warehouse load eagerly too; warehouseId holds a WarehousePo's String id.
     */
    @ManyToOne
    @JoinColumn(name = "companyId")
    private CompanyPo company;

    @ManyToOne
    @JoinColumn(name = "warehouseId")
    private WarehousePo warehouse;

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

    public ProvincePo getProvince() {
        return province;
    }

    public void setProvince(ProvincePo province) {
        this.province = province;
    }

    public CityPo getCity() {
        return city;
    }

    public void setCity(CityPo city) {
        this.city = city;
    }

    public DistrictPo getDistrict() {
        return district;
    }

    public void setDistrict(DistrictPo district) {
        this.district = district;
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

    public CommonStatus getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(CommonStatus enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public CompanyPo getCompany() {
        return company;
    }

    public void setCompany(CompanyPo company) {
        this.company = company;
    }

    public WarehousePo getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(WarehousePo warehouse) {
        this.warehouse = warehouse;
    }
}
