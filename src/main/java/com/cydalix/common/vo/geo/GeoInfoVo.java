/*
 * A serializable view of a geographic entry with its parent's id and name, a type string, status,
 * description, index, code, a second name, and weight, all behind plain getters and setters.
 */
package com.cydalix.common.vo.geo;

import java.io.Serializable;

public class GeoInfoVo implements Serializable {

    private Integer id;

    private String name;

    private Integer parentId;

    /**
     * parentName is stored apart from parentId, and nothing here keeps the two consistent.
     */
    private String parentName;

    /**
     * voType is free text, not an enum, so any string is accepted.
     */
    private String voType;

    private Integer status;

    private String description;

    private Integer idx;

    private String code;

    private String baiduName;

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

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getVoType() {
        return voType;
    }

    public void setVoType(String voType) {
        this.voType = voType;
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

    /**
     * These two accessors have a lowercase b after get and set, unlike the others, so code must
     * call getbaiduName and setbaiduName by exactly these names.
     */
    public String getbaiduName() {
        return baiduName;
    }

    public void setbaiduName(String baiduName) {
        this.baiduName = baiduName;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
