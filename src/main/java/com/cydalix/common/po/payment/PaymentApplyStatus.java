/*
 * Lists the states a payment application can be in, each pairing a display name with the integer
 * kept in the entity's TINYINT status column.
 */
package com.cydalix.common.po.payment;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;
import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;

public enum PaymentApplyStatus implements NameAndValueAndDescriptionAbleEnum {
    ALL("全部", -1),
    APPLY_FAILED("申请审核失败", 1),
    APPLY_CREATED("已创建", 2),
    APPLY_WAIT_FOR_EDIT("待修改", 5),
    WAIT_FOR_AUDIT("待审核", 20),
    APPLY_PENDING("部分资料审核不通过", 25),
    APPLY_SUCCESS("申请成功", 30),

    ;

    private Integer value;
    private String name;

    PaymentApplyStatus(String name, Integer value) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    /**
     * Returns the same text as getName, since no separate description is held.
     */
    public String getDescription() {
        return name;
    }


    public static class PaymentApplyStatusConverter extends NameAndValueAndDescriptionAbleEnumConverter<PaymentApplyStatus> {
    }
}
