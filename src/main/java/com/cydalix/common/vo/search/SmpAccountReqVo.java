package com.cydalix.common.vo.search;

/**
 * 商户账户搜索条件
 */
public class SmpAccountReqVo {
}
