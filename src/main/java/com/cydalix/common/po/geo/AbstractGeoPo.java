/*
 * Declares the columns shared by the region, province, city, district and business entities. As a
 * mapped superclass it has no table of its own, and each subclass stores these fields in its own
 * geo_ table.
 */
package com.cydalix.common.po.geo;

import com.cydalix.common.po.Persistent;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * The columns that the region, province, city, district and business tables share.
 */
@MappedSuperclass
public abstract class AbstractGeoPo implements Persistent {

    /**
     * No generator is declared, so the caller must set the id before persisting.
     */
    @Id
    private Integer id;

    private String name;

    private String baiduname;

    private Integer status;

    private String description;

    private Integer idx;

    private String code;

    private Integer weight;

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

    public String getBaiduname() {
        return baiduname;
    }

    public void setBaiduname(String baiduname) {
        this.baiduname = baiduname;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getIdx() {
        return idx;
    }

    public void setIdx(Integer idx) {
        this.idx = idx;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
