/*
 * Pairs each shop type status with an Integer code; NORMAL, the only constant, carries 1.
 */
package com.cydalix.common.shop;

public enum ShopTypeStatus {

    NORMAL(1);

    private Integer value;

    private ShopTypeStatus(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
