/*
 * Maps a geo_district row, linked to its city through the cityId column.
 */
package com.cydalix.common.po.geo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "geo_district")
public class DistrictPo extends AbstractGeoPo {

    @Column(name = "cityId")
    private Integer parentId;

    /**
     * Not insertable or updatable, so cityId is written only from parentId, and a city set here is
     * ignored on save.
     */
    @ManyToOne
    @JoinColumn(name = "cityId", insertable = false, updatable = false)
    private CityPo city;

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public CityPo getCity() {
        return city;
    }

    public void setCity(CityPo city) {
        this.city = city;
    }
}
