package com.cydalix.common.vo.product;

/**
 * Vo:商城列表和库房列表
 */
public class ProductItemVo {

}
