/*
 * Abstract contract for gift promotions: subclasses work out the free quantity for a purchase
 * quantity and build text that describes the offer.
 */
package com.cydalix.common.po.promotion;

import com.cydalix.common.ro.product.ProductRo;

public abstract class GiftPromotionPolicy {

  private static final long serialVersionUID = 1339265781393264520L;

  /**
   * 计算赠送的数量
   */
  public abstract Integer calculateFreeOfQuantity(Integer purchaseQuantity);

  public abstract String getInfo(String standard, ProductRo productRo);

  public abstract String freeInfo(Integer amount, String standard, ProductRo productRo);

}
