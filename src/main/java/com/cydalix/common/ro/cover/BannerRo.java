/*
 * Redis hash object with a Long id and Integer categoryId and idx. Each is written as decimal text
 * and left out of the hash while null.
 */
package com.cydalix.common.ro.cover;

import com.cydalix.common.ro.AbstractRedisObj;

public class BannerRo extends AbstractRedisObj {

    private Long id;

    private Integer categoryId;

    private Integer idx;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getIdx() {
        return idx;
    }

    public void setIdx(Integer idx) {
        this.idx = idx;
    }
}
