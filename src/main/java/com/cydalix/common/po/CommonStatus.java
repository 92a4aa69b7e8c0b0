/*
 * Two-state status stored as 0 or 1, whose name also serves as its description.
 */
package com.cydalix.common.po;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;

public enum CommonStatus implements NameAndValueAndDescriptionAbleEnum {

    DISABLE("禁用", 0),
    ENABLE("启用", 1);

    private String name;
    private Integer value;

    private CommonStatus(String name, Integer value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public Integer getValue() {
        return this.value;
    }

    @Override
    public String getDescription() {
        return this.name;
    }

    public static class Converter extends NameAndValueAndDescriptionAbleEnumConverter<CommonStatus> {}
}
