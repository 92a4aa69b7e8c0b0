package com.cydalix.common.vo;

/**
 * 只用于标记vo对象 vo对象代表的是 domain对象。
 */
public interface DomainObject {
}
