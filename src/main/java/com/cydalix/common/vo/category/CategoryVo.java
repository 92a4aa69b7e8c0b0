/*
 * Holds a category's id, name, level and parent id, and fills them from any ICategory in one call.
 */
package com.cydalix.common.vo.category;

import com.cydalix.common.model.product.ICategory;
import org.springframework.beans.BeanUtils;

import java.io.Serializable;

public class CategoryVo implements Serializable {

    private Integer id;

    private String name;

    private Integer level;

    private Integer parentId;

    public void copy(ICategory category) {
        // Spring copies each property that has a readable getter on the source and a matching
        // writable setter here; properties the source lacks, or whose types don't fit, are left
        // unchanged, and a null category throws IllegalArgumentException.
        BeanUtils.copyProperties(category, this);
    }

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

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
