/*
 * Maps a geo_business row, whose districtId column links it to a district.
 */
package com.cydalix.common.po.geo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "geo_business")
public class BusinessPo extends AbstractGeoPo {

    @Column(name = "districtId")
    private Integer parentId;

    /**
     * Shares districtId with parentId but is read-only, so only parentId changes the stored
     * column, and setting district alone writes nothing.
     */
    @ManyToOne
    @JoinColumn(name = "districtId", insertable = false, updatable = false)
    private DistrictPo district;

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public DistrictPo getDistrict() {
        return district;
    }

    public void setDistrict(DistrictPo district) {
        this.district = district;
    }
}
