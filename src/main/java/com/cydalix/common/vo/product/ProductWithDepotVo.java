/*
 * Serializable pairing of a ProductRo with an optional DepotProductRo, plus promotion type tags, a
 * quantity and two flags. The flags start with offSale false and canBuy true. The constructors
 * fill progressively more of the first three fields, or the promotion set instead of the quantity.
 * Unset references stay null, and toString reflects over every field.
 */
package com.cydalix.common.vo.product;

import com.cydalix.common.ro.product.DepotProductRo;
import com.cydalix.common.ro.product.ProductRo;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ProductWithDepotVo implements Serializable {

    private ProductRo productRo;

    private DepotProductRo depotProductRo;

    private Set<String> salePromotionTypes;

    private Integer quantity;

    /**
     * Defaults to false, so an instance counts as on sale until the flag is set.
     */
    private Boolean offSale = false; //库房商品是否下架

    /**
     * Defaults to true, so an instance counts as purchasable until the flag is set.
     */
    private Boolean canBuy = true; //是否可购买

    public ProductWithDepotVo() {
    }

    /**
     * Only the product is set; depotProductRo, quantity and the promotion set stay null.
     */
    public ProductWithDepotVo(ProductRo productRo) {
        this.productRo = productRo;
    }

    public ProductWithDepotVo(ProductRo productRo, DepotProductRo depotProductRo) {
        this.productRo = productRo;
        this.depotProductRo = depotProductRo;
    }

    /**
     * Sets the quantity but leaves the promotion set null.
     */
    public ProductWithDepotVo(ProductRo productRo, DepotProductRo depotProductRo, Integer quantity) {
        this.productRo = productRo;
        this.depotProductRo = depotProductRo;
        this.quantity = quantity;
    }

    /**
     * The salePromotionTags argument is stored in salePromotionTypes; the quantity stays null.
     */
    public ProductWithDepotVo(ProductRo productRo, DepotProductRo depotProductRo, Set<String> salePromotionTags) {
        this.productRo = productRo;
        this.depotProductRo = depotProductRo;
        this.salePromotionTypes = salePromotionTags;
    }

    public ProductRo getProductRo() {
        return productRo;
    }

    public void setProductRo(ProductRo productRo) {
        this.productRo = productRo;
    }

    public DepotProductRo getDepotProductRo() {
        return depotProductRo;
    }

    public void setDepotProductRo(DepotProductRo depotProductRo) {
        this.depotProductRo = depotProductRo;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Boolean getOffSale() {
        return offSale;
    }

    public void setOffSale(Boolean offSale) {
        this.offSale = offSale;
    }

    /**
     * The bean property is named salePromotion even though the field is salePromotionTypes, so
     * property-based tools see the name salePromotion.
     */
    public Set<String> getSalePromotion() {
        return salePromotionTypes;
    }

    public void setSalePromotion(Set<String> salePromotionTypes) {
        this.salePromotionTypes = salePromotionTypes;
    }

    public Boolean getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    @Override
    public String toString() {
        // Reflection prints every field, including the nested ProductRo and DepotProductRo through
        // their own toString.
        return ToStringBuilder.reflectionToString(this);
    }
}
