/*
 * A single constant, so values() returns just DAY_SELF_RETURNING.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 计息方式
 */
public enum InteCompKind {
    DAY_SELF_RETURNING
}
