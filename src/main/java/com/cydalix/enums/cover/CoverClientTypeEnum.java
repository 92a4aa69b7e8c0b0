package com.cydalix.enums.cover;

public enum  CoverClientTypeEnum {
    ALL,    // 全平台通用
    APP,
    WEB,
    WAP;

    public String getValue() {
        // Returns the constant's name, so APP gives "APP".
        return name();
    }
}
