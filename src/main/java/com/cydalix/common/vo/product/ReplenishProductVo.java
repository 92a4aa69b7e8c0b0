/*
 * Read-only product line of a replenishment with two constructors; the two-argument one leaves
 * centerId null, so callers of getCenterId must allow for that.
 */
package com.cydalix.common.vo.product;

/**
 * 补货商品
 */
public class ReplenishProductVo {

    private String name;

    private String centerId;

    /**
     * Stored as passed, whether null, zero or negative.
     */
    private Integer quantity;

    public ReplenishProductVo(String name, String centerId, Integer quantity) {
        this.name = name;
        this.centerId = centerId;
        this.quantity = quantity;
    }

    public ReplenishProductVo(String name, Integer quantity) {
        this.name = name;
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    public String getCenterId() {
        return centerId;
    }

    public Integer getQuantity() {
        return quantity;
    }
}
