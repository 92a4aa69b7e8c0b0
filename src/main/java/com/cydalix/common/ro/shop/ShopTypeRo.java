/*
 * Carries a shop type's Long id and its status as a raw Integer rather than the ShopTypeStatus
 * enum, whose only constant NORMAL holds 1.
 */
package com.cydalix.common.ro.shop;

import com.cydalix.common.ro.AbstractRedisObj;

public class ShopTypeRo extends AbstractRedisObj {

    private Long id;

    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
