/*
 * Holds one sale area's id, code, name, description and status as a plain bean with one getter and
 * one setter per field, and it extends AbstractRedisObj.
 */
package com.cydalix.common.ro.product;

import com.cydalix.common.ro.AbstractRedisObj;

public class SaleAreaRo extends AbstractRedisObj {

    private Integer id;

    private String code;

    private String name;

    private String description;

    /**
     * Every field is a wrapper type or a String, so any of them can be null when unset. No setter
     * checks its value, so status accepts any number or null.
     */
    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
