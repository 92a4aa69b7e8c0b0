/*
 * IndexPageGoods repository with a single JPQL finder by type.
 */
package com.cydalix.dao.mysql.shop;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.shop.IndexPageGoods;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface IndexPageGoodsRepository extends
		CommonRepository<IndexPageGoods, Long>, IndexPageGoodsDao {

	/**
	 * 根据类型查询IndexPageGoods
	 */
	@Query("FROM IndexPageGoods where type = ?1")
	List<IndexPageGoods> findByTypeIs(String type);

}
