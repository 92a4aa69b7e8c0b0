/*
 * One constant, so code reading it can only get CYDALIX.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 平台来源
 */
public enum Platform {
    CYDALIX
}
