/*
 * JPA entity for table warehouse, keyed by an application-assigned String id; DepotPo refers to it
 * through its warehouseId join column.
 */
package com.cydalix.common.po.depot;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.Persistent;

import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "warehouse")
public class WarehousePo implements Persistent {

    @Id
    private String id;

    private String name;

    /**
     * Plain Integer province id; no relation is declared.
     */
    private Integer provinceId;

    /**
     * Stored as 0 or 1 by CommonStatus.Converter; an unknown stored number fails on load with
     * IllegalArgumentException.
     */
    @Convert(converter = CommonStatus.Converter.class)
    private CommonStatus enableStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public CommonStatus getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(CommonStatus enableStatus) {
        this.enableStatus = enableStatus;
    }
}
