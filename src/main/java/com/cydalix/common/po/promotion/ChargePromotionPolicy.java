/*
 * Base contract for charge discounts: compute the discount for an amount and describe the policy
 * in general or for one amount.
 */
package com.cydalix.common.po.promotion;

public abstract class ChargePromotionPolicy {

  private static final long serialVersionUID = 78996876422988829L;

  /**
   * 计算减免的金额
   */
  public abstract int calculateFreeOfCharge(int amount);

  public abstract String getInfo();

  public abstract String freeInfo(int amount);

}
