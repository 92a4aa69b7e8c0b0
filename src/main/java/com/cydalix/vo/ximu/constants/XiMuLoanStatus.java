/*
 * Four states with codes 1 to 4. getName and getDescription both return the same Chinese label.
 */
package com.cydalix.vo.ximu.constants;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;

/**
 * 西木授信状态
 */
public enum XiMuLoanStatus implements NameAndValueAndDescriptionAbleEnum {
    APPLYING("授信申请中", 1),
    SUCCESS("授信成功", 2),
    FAILED("授信失败", 3),
    REPAID("已还款", 4);

    private String name;
    /**
     * Unique per constant, so a code can be mapped back to its state by scanning values().
     */
    private Integer value;

    XiMuLoanStatus(String name, Integer value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    public String getDescription() {
        return name;
    }
}
