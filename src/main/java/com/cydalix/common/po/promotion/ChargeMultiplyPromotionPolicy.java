/*
 * Charge discount that repeats: every full cost contained in the amount earns one free, using
 * integer arithmetic.
 */
package com.cydalix.common.po.promotion;

import com.cydalix.util.StringTool;

public class ChargeMultiplyPromotionPolicy extends ChargePromotionPolicy {

  private static final long serialVersionUID = -1068686755119007915L;
  private Integer cost;
  private Integer free;

  public ChargeMultiplyPromotionPolicy() {}

  public ChargeMultiplyPromotionPolicy(Integer cost, Integer free) {
    this.cost = cost;
    this.free = free;
  }

  public Integer getCost() {
    return cost;
  }

  public void setCost(Integer cost) {
    this.cost = cost;
  }

  public Integer getFree() {
    return free;
  }

  public void setFree(Integer free) {
    this.free = free;
  }

  @Override
  public String freeInfo(int orderAmount) {
    // Ignores orderAmount and returns the same label as getInfo, built from cost and free through
    // StringTool.formatPriceToYun.
    return "每满" + StringTool.formatPriceToYun(cost) + "减" + StringTool.formatPriceToYun(free);
  }

  @Override
  public String getInfo() {
    return "每满" + StringTool.formatPriceToYun(cost) + "减" + StringTool.formatPriceToYun(free);
  }

  @Override
  public int calculateFreeOfCharge(int amount) {
    // Integer division drops the remainder: with cost 100 and free 10, amount 350 gives 3 * 10 =
    // 30. Cost must be non-zero and both fields non-null.
    return (amount / cost) * free;
  }

}
