package com.cydalix.common.model.product;

/**
 * 商品分类
 */
public interface ICategory {
}
