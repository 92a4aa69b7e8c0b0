/*
 * Six bank constants, with no field beyond name and ordinal.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 开户行
 */
public enum Bank {
    ICBC, ABC, BOC, CCB, BOCOM, CMB
}
