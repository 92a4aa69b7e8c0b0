/*
 * Shop level enum with one constant, VIP_ALL, which carries a display name and the numeric value
 * 0. Its description is the same string as its name.
 */
package com.cydalix.common.po.shop;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;
import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;

public enum ShopLevel implements NameAndValueAndDescriptionAbleEnum {
    VIP_ALL("不限", 0);
    private String name;
    private Integer value;

    private ShopLevel(String name, Integer value) {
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

    /**
     * Binds the shared generic converter to ShopLevel so it can be referenced as a concrete class.
     */
    public static class Converter extends NameAndValueAndDescriptionAbleEnumConverter<ShopLevel> {
    }
}
