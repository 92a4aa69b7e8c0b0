/*
 * Pairs a numeric id with a string type tag and implements IdType. It also offers a static check
 * on type strings.
 */
package com.cydalix.common.vo.global;

import com.cydalix.common.model.IdType;

import java.io.Serializable;

/**
 * 带类型的通用Id
 */
public class IdWithType implements IdType, Serializable {

    public Long id;

    public String type;

    public IdWithType() {
    }

    public IdWithType(String type,Long id) {
        this.type = type;
        this.id = id;
    }

    public IdWithType(String type) {
        this.type = type;
    }

    // 以下划线开头的类型视为无效
    public static boolean checkValid(String type) {
        // A null type is invalid, and so is any type starting with an underscore: "_tmp" gives
        // false and "order" gives true.
        return type != null && !type.startsWith("_");
    }

}
