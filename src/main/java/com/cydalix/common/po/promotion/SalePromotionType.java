/*
 * Enumerates four promotion rule kinds: stepped and per-multiple spending reductions, and stepped
 * and per-multiple gifts. Each constant carries a name, an integer value, an example description,
 * and a tag that the two reduction kinds share and the two gift kinds share.
 */
package com.cydalix.common.po.promotion;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;
import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;

/**
 *  销售促销基本类别<br>
 */
public enum SalePromotionType implements NameAndValueAndDescriptionAbleEnum {

    STEP_REDUCE("阶梯满减", "满减", 0x01, "如:满100减10,满200减30..."),
    MULTIPLY_REDUCE("倍增满减", "满减", 0x03, "如:每满100减10"),
    STEP_PRESENT("阶梯满赠", "买赠", 0x05, "如:满100送1瓶酒,满200送2瓶酒..."),
    MULTIPLY_PRESENT("倍增满赠", "买赠", 0x07, "如:每满100送1瓶酒");

    private String name;
    private String tag;
    private Integer value;
    private String description;

    SalePromotionType(String name, String tag, Integer value, String description){
        this.name = name;
        this.tag = tag;
        this.value = value;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Ties the shared converter to this enum for the type column of SalePromotionPo.
     */
    public static class Converter extends NameAndValueAndDescriptionAbleEnumConverter<SalePromotionType>{
    }


}
