/*
 * JPA entity for table storehouse with an identity Integer id, a name, a code, province and city
 * ids, and an enable status.
 */
package com.cydalix.common.po.depot;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.Persistent;

import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "storehouse")
public class StorehousePo implements Persistent {

    /**
     * Identity id: null on a new instance until the insert assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String name;

    /**
     * The code is a free String with no uniqueness declared here.
     */
    private String code;

    /**
     * Plain Integer ids, not relations like DepotPo's province and city, so no geo entity is
     * loaded with a storehouse.
     */
    private Integer provinceId;

    private Integer cityId;

    /**
     * Stored as 0 or 1 through CommonStatus.Converter; null stays null both ways.
     */
    @Convert(converter = CommonStatus.Converter.class)
    private CommonStatus enableStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public CommonStatus getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(CommonStatus enableStatus) {
        this.enableStatus = enableStatus;
    }
}
