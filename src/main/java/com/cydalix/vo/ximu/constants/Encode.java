package com.cydalix.vo.ximu.constants;

/**
 * 是否 (户口类型、是否本地人、是否已验证客户)
 */
public enum Encode {
    YES, NO
}
