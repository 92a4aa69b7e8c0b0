/*
 * Redis hash object with a Long id and an Integer idx, stored by RoConverter under the field names
 * id and idx.
 */
package com.cydalix.common.ro.config;

import com.cydalix.common.ro.AbstractRedisObj;

public class NavigationRo extends AbstractRedisObj {

    private Long id;

    private Integer idx;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIdx() {
        return idx;
    }

    public void setIdx(Integer idx) {
        this.idx = idx;
    }
}
