/*
 * Lists two limit scopes, coded 0 and 1. Each has a display name that is also returned as its
 * description, and the Converter subclass lets entity fields use the enum.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;
import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;

public enum ProductLimitLevel implements NameAndValueAndDescriptionAbleEnum {

    ALL("全国", 0), COMPANY("分公司", 1);

    private String name;
    private Integer value;

    /**
     * Takes the name first and the value second, matching the constants above.
     */
    ProductLimitLevel(String name, Integer value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public String getDescription() {
        return name;
    }

    public static class Converter extends NameAndValueAndDescriptionAbleEnumConverter<ProductLimitLevel> {

    }
}
