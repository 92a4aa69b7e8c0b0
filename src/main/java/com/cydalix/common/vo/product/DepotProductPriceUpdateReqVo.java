/*
 * Carries a depot product id and a new sale price, with accessors and a brace-style toString such
 * as DepotProductPriceUpdateReqVo{depotProductId=3, salePrice=9.5}.
 */
package com.cydalix.common.vo.product;

public class DepotProductPriceUpdateReqVo {

    private Long depotProductId;

    /**
     * Boxed Double, so it stays null when no price was given.
     */
    private Double salePrice;

    @Override
    public String toString() {
        return "DepotProductPriceUpdateReqVo{" +
                "depotProductId=" + depotProductId +
                ", salePrice=" + salePrice +
                '}';
    }

    public Long getDepotProductId() {
        return depotProductId;
    }

    public void setDepotProductId(Long depotProductId) {
        this.depotProductId = depotProductId;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }


}
