/*
 * A single constant, DAY, which carries no value beyond its name.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 融资期限单位
 */
public enum LoanType {
    DAY
}
