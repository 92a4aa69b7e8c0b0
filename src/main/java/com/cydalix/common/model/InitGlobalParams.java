package com.cydalix.common.model;

/**
 * 需要初始化全局参数的请求
 */
public interface InitGlobalParams {
}
