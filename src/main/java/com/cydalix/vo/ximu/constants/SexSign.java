/*
 * Two constants: MALE has ordinal 0 and FEMALE has ordinal 1.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 性别
 */
public enum SexSign {
    MALE, FEMALE
}
