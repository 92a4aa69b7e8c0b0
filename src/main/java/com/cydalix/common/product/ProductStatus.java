/*
 * Sale states whose stored values 0, 1 and 10 differ from their ordinals, so compare them by
 * getValue.
 */
package com.cydalix.common.product;

/**
 * 商品上下架状态
 */
public enum ProductStatus {

    OFF_SALE(0), WAIT_FOR_SALE(1), ON_SALE(10);

    private Integer value;

    ProductStatus(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
