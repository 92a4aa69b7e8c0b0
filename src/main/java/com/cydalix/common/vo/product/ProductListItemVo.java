/*
 * Serializable list row for a product. It has public fields for names, logo, integer prices and
 * quantities, status, category, pre-sale and business flags, dealer code and name, and promotion
 * data. The fields are public, yet most also have getters; only the dealer code and name have
 * setters.
 */
package com.cydalix.common.vo.product;

import com.cydalix.common.vo.promotion.SalePromotionReqVo;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ProductListItemVo implements Serializable {

    public Long id;

    public String name;//商品名称

    /**
     * Kept separately from name; getName and getProductName return different fields, so set
     * whichever one the reader uses.
     */
    public String productName;//商品名称

    public String logo;

    /**
     * Primitive ints, so unset prices and quantities read as 0 rather than null.
     */
    public int salesPrice;

    public int price;//供货价

    public int suggestPrice;

    public String tags;

    public String standard;

    public String unit;

    public String specification;

    public int minQuantity;

    public int status;

    public int showQuantity;//展示的库存

    public int categoryId;

    public int purchaseQuantity;

    public int maxQuantity;

    public String brief;

    /**
     * Boxed, unlike the int fields, so it can be null when the flag is not set.
     */
    public Integer preSale; //预售标识

    public Integer productBusinessId; //商品流通类型

    public String dealerCode;

    public String dealerName;

    /**
     * A TreeSet keeps promotion tags unique and in natural order: adding "b", "a", "b" yields [a,
     * b]. Adding null throws NullPointerException.
     */
    public Set<String> salePromotion = new TreeSet<>();

    /**
     * Starts null, unlike salePromotion, which starts as an empty set.
     */
    public List<SalePromotionReqVo> salePromotionReqVos;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getSalesPrice() {
        return salesPrice;
    }

    public int getSuggestPrice() {
        return suggestPrice;
    }

    public String getTags() {
        return tags;
    }

    public String getStandard() {
        return standard;
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    public int getStatus() {
        return status;
    }

    public int getShowQuantity() {
        return showQuantity;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    /**
     * Returns the live set, so callers that change it change this item.
     */
    public Set<String> getSalePromotion() {
        return salePromotion;
    }

    public String getBrief() {
        return brief;
    }

    public Integer getPreSale() {
        return preSale;
    }

    public Integer getProductBusinessId() {
        return productBusinessId;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getProductName() {
        return productName;
    }

    public int getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getSpecification() {
        return specification;
    }

    @Override
    public String toString() {
        // Prints only the id, for example ProductListItemVo{id=7}; other fields are left out.
        return "ProductListItemVo{" +
                "id=" + id +
                '}';
    }
}
