package com.cydalix.enums.cover;

/**
 *  覆盖策略定义的时间策略
 */
public enum   TimeRangePolicyEnum {
    //表示此样式继承之前其他定义时间策略
    INHERIT,
    //普通样式策略
    STANDARD;
}
