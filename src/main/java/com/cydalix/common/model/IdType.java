package com.cydalix.common.model;

/**
 * 带类型的Id的标记接口
 */
public interface IdType {
}
