/*
 * Three constants; OTHER here is a different constant from Relation.OTHER.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 住宅类型
 */
public enum ResidentType {
    OWN, RENT, OTHER
}
