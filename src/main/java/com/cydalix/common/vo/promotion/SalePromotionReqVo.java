package com.cydalix.common.vo.promotion;

import java.io.Serializable;

/**
 * 商品的促销信息
 */
public class SalePromotionReqVo implements Serializable {
}
