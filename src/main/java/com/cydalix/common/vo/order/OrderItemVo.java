/*
 * Read-only line of an order as shown to a user: the single constructor sets all six fields and
 * only getters follow.
 */
package com.cydalix.common.vo.order;

public class OrderItemVo {

    private String productLogo;

    private String name;

    private Integer quantity;

    /**
     * Integer stored as passed; nothing here multiplies it by quantity, so a line total must be
     * worked out by the caller.
     */
    private Integer price;

    private String unit;

    private String specification;

    public OrderItemVo(String productLogo, String name, Integer quantity, Integer price, String unit, String specification) {
        this.productLogo = productLogo;
        this.name = name;
        this.quantity = quantity;
        this.price = price;
        this.unit = unit;
        this.specification = specification;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public String getName() {
        return name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getSpecification() {
        return specification;
    }
}
