/*
 * Maps a geo_city row, linked to its province through the provinceId column.
 */
package com.cydalix.common.po.geo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "geo_city")
public class CityPo extends AbstractGeoPo {

    @Column(name = "provinceId")
    private Integer parentId;

    /**
     * A read-only view of provinceId: set parentId to move a city, because changes to province are
     * not written. The province loads eagerly by default.
     */
    @ManyToOne
    @JoinColumn(name = "provinceId", insertable = false, updatable = false)
    private ProvincePo province;

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public ProvincePo getProvince() {
        return province;
    }

    public void setProvince(ProvincePo province) {
        this.province = province;
    }
}
