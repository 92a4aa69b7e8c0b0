/*
 * Only ID_CARD exists, so a switch on this enum has one case.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 证件类型
 */
public enum PaperKind {
    ID_CARD
}
