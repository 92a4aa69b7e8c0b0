/*
 * Redis hash object for a category with id, idx, name, level, parent link, filter text,
 * description, weight and status, all converted to and from the hash by RoConverter.
 */
package com.cydalix.common.ro.product;

import com.cydalix.common.ro.AbstractRedisObj;

public class CategoryRo extends AbstractRedisObj {

    private Integer id;

    private Integer idx;

    private String name;

    private Integer level;

    /**
     * filterJson is a String, so it is stored verbatim rather than being encoded again through
     * fastjson.
     */
    private String filterJson;

    /**
     * parentId is a plain Integer, and no rule linking level and parentId is checked here.
     */
    private Integer parentId;

    private String description;

    private Integer weight;

    /**
     * status is a raw Integer, not a ProductStatus or other enum, so it is written as its number.
     */
    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdx() {
        return idx;
    }

    public void setIdx(Integer idx) {
        this.idx = idx;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getFilterJson() {
        return filterJson;
    }

    public void setFilterJson(String filterJson) {
        this.filterJson = filterJson;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
