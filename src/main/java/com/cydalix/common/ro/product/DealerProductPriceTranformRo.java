/*
 * Bean holding a product price id. Its key getter returns one fixed string regardless of
 * productPriceId.
 */
package com.cydalix.common.ro.product;

public class DealerProductPriceTranformRo {

    private Long productPriceId;

    public Long getProductPriceId() {
        return productPriceId;
    }

    public void setProductPriceId(Long productPriceId) {
        this.productPriceId = productPriceId;
    }

    public String getDealerProductPriceTrandormKey() {
        return "smp:product:saleprice:toes";
    }
}
