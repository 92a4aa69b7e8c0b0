/*
 * Three operator constants, with nothing attached beyond name and ordinal.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 电话运营商
 */
public enum TellOper {
    CHINA_MOBILE, CHINA_UNICOM, CHINA_TELECOM
}
