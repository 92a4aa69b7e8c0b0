/*
 * Mutable carrier for one order line: a product's identity, display data, purchase limits and
 * several prices, each read and written through a plain getter and setter pair. No method checks
 * or derives anything, so every field keeps whatever was last set, null included. Any rule tying
 * quantity to minQuantity and maxQuantity is left to the caller.
 */
package com.cydalix.common.vo.order;

public class CreateOrderItemVo {

    private Long productId;

    private String centerId;

    private String name;

    /**
     * Boxed Boolean, so it has three states; unboxing an unset value, as in if (getCanBuy()),
     * throws NullPointerException.
     */
    private Boolean canBuy;

    /**
     * Nothing here keeps minQuantity at or below maxQuantity, or quantity between them; zero or a
     * negative number is stored as given.
     */
    private Integer maxQuantity;

    private Integer minQuantity;

    private Integer buyLimitPeriod;

    /**
     * Several ids are held in one String; this class neither splits nor checks it.
     */
    private String saleAreaIds;

    private String productLogo;

    /**
     * price, depotPrice and costPrice are three separate Integer values, each set on its own; none
     * is computed from another here.
     */
    private Integer price;

    private Integer showQuantity;

    private Integer quantity;

    private Integer categoryId;

    private Integer depotPrice;

    private Integer costPrice;

    /**
     * Integer rather than Boolean, so it can hold more than two values; this class gives none of
     * them a meaning.
     */
    private Integer preSale;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(Integer maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public Integer getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(Integer minQuantity) {
        this.minQuantity = minQuantity;
    }

    public Integer getBuyLimitPeriod() {
        return buyLimitPeriod;
    }

    public void setBuyLimitPeriod(Integer buyLimitPeriod) {
        this.buyLimitPeriod = buyLimitPeriod;
    }

    public String getSaleAreaIds() {
        return saleAreaIds;
    }

    public void setSaleAreaIds(String saleAreaIds) {
        this.saleAreaIds = saleAreaIds;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getShowQuantity() {
        return showQuantity;
    }

    public void setShowQuantity(Integer showQuantity) {
        this.showQuantity = showQuantity;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getDepotPrice() {
        return depotPrice;
    }

    public void setDepotPrice(Integer depotPrice) {
        this.depotPrice = depotPrice;
    }

    public Integer getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Integer costPrice) {
        this.costPrice = costPrice;
    }

    public Integer getPreSale() {
        return preSale;
    }

    public void setPreSale(Integer preSale) {
        this.preSale = preSale;
    }
}
