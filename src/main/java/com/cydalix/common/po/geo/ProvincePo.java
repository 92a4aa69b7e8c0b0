/*
 * Maps a geo_province row, linked to its region through the regionId column.
 */
package com.cydalix.common.po.geo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "geo_province")
public class ProvincePo extends AbstractGeoPo {

    @Column(name = "regionId")
    private Integer parentId;

    /**
     * Mirrors regionId for reading only. Write the link through parentId, because this association
     * is left out of inserts and updates; it loads eagerly by default.
     */
    @ManyToOne
    @JoinColumn(name = "regionId", insertable = false, updatable = false)
    private RegionPo region;

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public RegionPo getRegion() {
        return region;
    }

    public void setRegion(RegionPo region) {
        this.region = region;
    }
}
