/*
 * Tiered gift rule: each Step grants its fixed freeQuantity once the bought quantity reaches its
 * threshold, and the policy takes the single largest grant rather than adding steps. Labels
 * combine the caller's unit with the gift ProductRo's standard and name.
 */
package com.cydalix.common.po.promotion;

import com.cydalix.common.ro.product.ProductRo;

import java.io.Serializable;
import java.util.List;

public class GiftStepPromotionPolicy extends GiftPromotionPolicy {

  private static final long serialVersionUID = -1068686755119007915L;

  private List<Step> stepList;

  public List<Step> getStepList() {
    return stepList;
  }

  public void setStepList(List<Step> stepList) {
    this.stepList = stepList;
  }

  public static class Step implements Serializable {

    private static final long serialVersionUID = 364641898859043293L;

    private Integer purchaseQuantity;
    private Integer freeQuantity;

    public Step() {}

    public Step(Integer purchaseQuantity, Integer freeQuantity) {
      this.purchaseQuantity = purchaseQuantity;
      this.freeQuantity = freeQuantity;
    }

    public static long getSerialVersionUID() {
      return serialVersionUID;
    }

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

    public int calculateFreeOfQuantity(int purchaseQuantity) {
      // The threshold is inclusive, and the parameter shadows the field, so this.purchaseQuantity
      // is the step's own bound.
      return purchaseQuantity >= this.purchaseQuantity ? freeQuantity : 0;
    }

    public String info(String standard, ProductRo productRo) {
      return "购买满" + purchaseQuantity + standard + "赠" + freeQuantity + productRo.getStandard()
          + " " + productRo.getName();
    }

  }

  /**
   * Steps (2, 1) and (5, 3) with 6 bought give max(1, 3) = 3, and 1 bought gives 0. The Integer
   * argument is unboxed, so null throws NullPointerException.
   */
  @Override
  public Integer calculateFreeOfQuantity(Integer purchaseQuantity) {
    int max = 0;
    if (stepList != null) {
      for (Step step : stepList) {
        max = Math.max(max, step.calculateFreeOfQuantity(purchaseQuantity));
      }
    }
    return max;
  }

  @Override
  public String getInfo(String standard, ProductRo productRo) {
    StringBuilder sb = new StringBuilder();
    if (stepList != null && stepList.size() > 0) {
      for (Step step : stepList) {
        sb.append(step.info(standard, productRo)).append(",");
      }
      // Drops the trailing comma; an empty or null list returns an empty string without touching
      // productRo.
      sb.deleteCharAt(sb.lastIndexOf(","));
    }
    return sb.toString();
  }

  @Override
  public String freeInfo(Integer amount, String standard, ProductRo productRo) {
    int max = 0;
    Step s = null;
    if (stepList != null) {
      for (Step step : stepList) {
        int free = step.calculateFreeOfQuantity(amount);
        // Only a strictly larger grant replaces the choice, so the first of tied steps wins and
        // null is returned when every step yields 0.
        if (free > max) {
          max = free;
          s = step;
        }
      }
    }
    if (s != null)
      return s.info(standard, productRo);
    return null;
  }

}
