/*
 * Lists three application states. Each has a display name and an integer code (1 to 3), and the
 * nested Converter ties the enum to entity columns.
 */
package com.cydalix.common.po.payment;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;
import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;

public enum ZsgfApplyStatus implements NameAndValueAndDescriptionAbleEnum {
    APPLYING("申请中", 1),
    APPLY_SUCCESS("申请成功", 2),
    APPLY_FAILED("申请失败", 3);

    private Integer value;
    private String name;

    /**
     * Arguments come name first and value second, matching the constant declarations above.
     */
    ZsgfApplyStatus(String name, Integer value) {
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
     * Returns the same text as getName.
     */
    public String getDescription() {
        return name;
    }

    public static class Converter extends NameAndValueAndDescriptionAbleEnumConverter<ZsgfApplyStatus> {
    }
}
