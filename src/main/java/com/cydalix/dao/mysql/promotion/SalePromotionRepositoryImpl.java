package com.cydalix.dao.mysql.promotion;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

/**
 * 促销活动 impl
 */
public class SalePromotionRepositoryImpl extends CommonManageAbleDao implements SalePromotionDao {
}
