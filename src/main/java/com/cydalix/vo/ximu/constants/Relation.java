/*
 * Six constants with no fields; OTHER is the last, at ordinal 5.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 联系人关系
 */
public enum Relation {
    PARENT, SPOUSE, CHILD, FRIEND, COLLEAGUE, OTHER
}
