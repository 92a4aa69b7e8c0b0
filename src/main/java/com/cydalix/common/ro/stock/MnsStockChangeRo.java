/*
 * Carries a single Long id on an AbstractRedisObj subclass; the id stays null until set.
 */
package com.cydalix.common.ro.stock;

import com.cydalix.common.ro.AbstractRedisObj;

public class MnsStockChangeRo extends AbstractRedisObj {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
