/*
 * Repeating gift rule: every full purchaseQuantity bought earns freeQuantity of the gift product,
 * with labels built from the caller's unit and the gift's ProductRo.
 */
package com.cydalix.common.po.promotion;

import com.cydalix.common.ro.product.ProductRo;

public class GiftMultiplyPromotionPolicy extends GiftPromotionPolicy {

  private static final long serialVersionUID = -1068686755119007915L;
  private Integer purchaseQuantity;
  private Integer freeQuantity;

  public Integer getPurchaseQuantity() {
    return purchaseQuantity;
  }

  public void setPurchaseQuantity(Integer purchaseQuantity) {
    this.purchaseQuantity = purchaseQuantity;
  }

  public Integer getFreeQuantity() {
    return freeQuantity;
  }

  public void setFreeQuantity(Integer freeQuantity) {
    this.freeQuantity = freeQuantity;
  }

  @Override
  public String freeInfo(Integer orderAmount, String standard, ProductRo productRo) {
    // orderAmount is not used; productRo must be non-null because its standard and name are read.
    return "每购买满" + purchaseQuantity + standard + "赠" + freeQuantity + productRo.getStandard()
        + " " + productRo.getName();
  }

  @Override
  public String getInfo(String standard, ProductRo productRo) {
    return "每购买满" + purchaseQuantity + standard + "赠" + freeQuantity + productRo.getStandard()
        + " " + productRo.getName();
  }

  @Override
  public Integer calculateFreeOfQuantity(Integer purchaseQuantity) {
    // The parameter shadows the field, so this.purchaseQuantity is the threshold: buy 3 get 1 with
    // 7 bought gives (7 / 3) * 1 = 2. The threshold must be non-zero.
    return (purchaseQuantity / this.purchaseQuantity) * freeQuantity;
  }

}
