/*
 * Lists what a promotion can apply to: every product, one category, or chosen products. Each
 * constant carries a display name, an integer value and a description.
 */
package com.cydalix.common.po.promotion;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;
import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;

public enum SalePromotionTargetType implements NameAndValueAndDescriptionAbleEnum {

    ALL("全部", 0x01, "全部"),
    CATEGORY("分类", 0x03, "分类"),
    ITEM("指定商品", 0x07, "指定商品");

    private String name;
    private Integer value;
    private String description;

    SalePromotionTargetType(String name, Integer value, String description) {
        this.name = name;
        this.value = value;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public static class Converter extends NameAndValueAndDescriptionAbleEnumConverter<SalePromotionTargetType>{
    }

}
