/*
 * Maps a product category row in pro_category and exposes it through ICategory. parentId is a
 * plain Integer, not a relation, so no parent entity is loaded or checked. The level, ordering
 * values and a JSON filter string are kept as raw columns. Only id, name and status have setters.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.model.product.ICategory;
import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 商品分类
 */
@Entity
@Table(name = "pro_category")
public class CategoryPo implements Persistent, ICategory {

    /**
     * Unlike the read-only fields, this key has a setter, so a caller can assign it, for example
     * to refer to an existing row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * Both idx and weight are read-only integers; this class neither sets nor interprets them.
     */
    private Integer idx;

    private String name;

    private Integer level;

    /**
     * Raw JSON text; nothing in this class parses or validates it.
     */
    private String filterJson;

    private Integer parentId;

    private String description;

    private Integer weight;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLevel() {
        return level;
    }

    public String getFilterJson() {
        return filterJson;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getDescription() {
        return description;
    }

    public Integer getWeight() {
        return weight;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
