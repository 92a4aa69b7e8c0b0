/*
 * Two constants; no field holds an external code for either.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 电话类型
 */
public enum TelType {
    MOBILE, FIXED
}
