package com.cydalix.common.vo.product;

import java.io.Serializable;

/**
 * 有效促销附属信息
 */
public class SalePromotionListItemVo implements Serializable {
}
