/*
 * Lists two OSS file kinds, each with a name and an integer value, and supplies their converter.
 */
package com.cydalix.common.po.mns;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;
import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;

/**
 * OSS文件类型
 */
public enum OssType implements NameAndValueAndDescriptionAbleEnum {
    STOCK("stock", 1),
    PRICE("price", 2);

    private String name;
    private Integer value;

    OssType(String name, Integer value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Returns the name, since no separate description is stored.
     */
    public String getDescription() {
        return name;
    }

    public static class Converter extends NameAndValueAndDescriptionAbleEnumConverter<OssType> {
    }
}
