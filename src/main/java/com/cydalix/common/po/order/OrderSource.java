/*
 * Enumerates the channels an order can be placed through, each with a display label and an integer
 * code; the nested Converter binds the shared name-value-description converter to this enum.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;
import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;

public enum OrderSource implements NameAndValueAndDescriptionAbleEnum {

    APP_NORMAL("APP正常下单", 0),
    APP_RECOMMEND("APP智选下单", 1),
    KA("KA下单", 2),
    H5("普通H5下单", 3),
    WECHAT("微信商城下单", 4),
    ;

    private Integer value;

    private String name;

    /**
     * Arguments come label first, then code; getName and getDescription both return the same
     * label.
     */
    OrderSource(String name, Integer value) {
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

    public String getDescription() {
        return name;
    }


    public static class Converter extends NameAndValueAndDescriptionAbleEnumConverter<OrderSource> {
    }
}
