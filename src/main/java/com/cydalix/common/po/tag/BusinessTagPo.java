/*
 * Maps business_tag rows that ProductPo links to through pro_product_business_tag, each with a
 * name, a parent id and a status.
 */
package com.cydalix.common.po.tag;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 商圈标签
 */
@Entity
@Table(name = "business_tag")
public class BusinessTagPo implements Persistent {

    /**
     * Database-generated with no setter, so only the provider fills it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String name;

    /**
     * Kept as a plain Integer, not an association, so loading a tag does not load its parent;
     * lookups by this id happen elsewhere.
     */
    private Integer parentId;

    private Integer status;

    public Integer getId() {
        return id;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
