/*
 * Lists the states a product quantity limit moves through, each with a display label and a number
 * from 0 to 4; getName and getDescription return the same label.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;
import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;

public enum ProductLimitStatus implements NameAndValueAndDescriptionAbleEnum {

    INIT("初始化", 0), EFFECTIVE("生效中", 1), INVALID("未生效", 2), EXPIRED("已过期", 3), REVERSED("已撤销", 4);

    private String name;
    private Integer value;

    ProductLimitStatus(String name, Integer value) {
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

    public static class Converter extends NameAndValueAndDescriptionAbleEnumConverter<ProductLimitStatus> {

    }
}
