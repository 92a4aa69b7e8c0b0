/*
 * Tiered charge discount: each Step grants its fixed free once the amount reaches its cost, and
 * the policy applies only the largest single step, not a sum.
 */
package com.cydalix.common.po.promotion;

import com.cydalix.util.StringTool;

import java.io.Serializable;
import java.util.List;

public class ChargeStepPromotionPolicy extends ChargePromotionPolicy {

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
    private Integer cost;
    private Integer free;

    public Step() {}

    public Step(Integer cost, Integer free) {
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

    public int calculateFreeOfCharge(int amount) {
      // Reaching cost exactly counts, so amount 100 with cost 100 earns free.
      return amount >= cost ? free : 0;
    }

    public String info() {
      return "满" + StringTool.formatPriceToYun(cost) + "减" + StringTool.formatPriceToYun(free);
    }

  }

  /**
   * With steps (100, 10) and (200, 30), amount 250 gives max(10, 30) = 30 and amount 50 gives 0; a
   * null or empty list also gives 0.
   */
  @Override
  public int calculateFreeOfCharge(int amount) {
    int max = 0;
    if (stepList != null) {
      for (Step step : stepList) {
        max = Math.max(max, step.calculateFreeOfCharge(amount));
      }
    }
    return max;
  }

  @Override
  public String getInfo() {
    StringBuilder sb = new StringBuilder();
    if (stepList != null && stepList.size() > 0) {
      for (Step step : stepList) {
        sb.append(step.info()).append(",");
      }
      // Removes the comma appended after the last step, so two steps read "a,b"; an empty list
      // returns an empty string.
      sb.deleteCharAt(sb.lastIndexOf(","));
    }
    return sb.toString();
  }

  @Override
  public String freeInfo(int amount) {
    int max = 0;
    Step s = null;
    if (stepList != null) {
      for (Step step : stepList) {
        int free = step.calculateFreeOfCharge(amount);
        // Strict comparison keeps the earliest of equal discounts and never picks a step worth 0,
        // so null comes back when no step applies.
        if (free > max) {
          max = free;
          s = step;
        }
      }
    }
    if (s != null)
      return s.info();
    return null;
  }

}
