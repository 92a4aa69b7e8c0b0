package com.cydalix.dao.mysql.promotion;

/**
 * 促销活动 dao
 */
public interface SalePromotionDao {

}
