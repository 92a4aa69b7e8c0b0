package com.cydalix.common.po;

import java.io.Serializable;

/**
 * 所有的PO对象都实现此接口，此为标识接口。
 */
public interface Persistent extends Serializable {
}
