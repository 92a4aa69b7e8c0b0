/*
 * Two constants, each carrying nothing beyond its name and ordinal.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 进件类型
 */
public enum ActionType {
    APPLY, MODIFY
}
