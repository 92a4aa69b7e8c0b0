/*
 * Empty custom-method interface for IndexPageGoods.
 */
package com.cydalix.dao.mysql.shop;

public interface IndexPageGoodsDao {
	
}
