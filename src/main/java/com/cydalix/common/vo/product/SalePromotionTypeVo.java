package com.cydalix.common.vo.product;

import java.io.Serializable;

/**
 * 有效促销类型
 */
public class SalePromotionTypeVo implements Serializable {
}
