/*
 * Spring Data repository for AreaPricePo rows with Long ids. It joins the per-product finders and
 * the bulk delete with the native-SQL list query declared in ProductAreaPriceDao.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.price.AreaPricePo;
import com.cydalix.dao.mysql.CommonJpaRepository;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface ProductAreaPriceRepository extends CommonJpaRepository<AreaPricePo, Long>,ProductAreaPriceDao {
	/**
	 * 通过商品id查询所有门店价
	 * @param productId
	 * @return
	 */
	@Query("FROM AreaPricePo p where p.productId = :productId order by id")
	List<AreaPricePo> findAreaPriceByProductId(@Param("productId")Long productId);
	
	@Modifying
	@Transactional
	@Query("delete AreaPricePo where productId = :productId")
	void deleteByProductId(@Param("productId") Long productId);

	/**
	 * 获得门店价格list
	 *
	 * @param productId
	 * @param areaId
	 * @return
	 */
	List<AreaPricePo> findByProductIdAndAreaId(Long productId, Long areaId);
	
}
