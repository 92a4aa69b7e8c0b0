/*
 * Spring Data repository for links between sales areas and cities, also extending SaleAreaCityDao,
 * whose custom methods live in SaleAreaCityRepositoryImpl. Removal is a status update, and both
 * finders return only rows with status 1.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.product.SaleAreaCityPo;
import com.cydalix.dao.mysql.CommonJpaRepository;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * findSaleAreaCityPoByCityId returns one entity, so it expects at most one active link per city;
 * none gives null.
 */
@Repository
public interface SaleAreaCityRepository  extends CommonJpaRepository<SaleAreaCityPo,Integer>,SaleAreaCityDao{
	
	/**
	 * 根据id停用状态
	 * @param id
	 */
	@Modifying
	@Query("update SaleAreaCityPo set status = :status WHERE id = :id")
	void delSaleAreaCity(@Param("id") Integer id,@Param("status") Integer status);
	
	/**
	 * 根据销售片区ID 查询销售片区-区域 表信息
	 * @param saleAreaId
	 * @return
	 */
	@Query("from SaleAreaCityPo where status = 1 and saleAreaId = :saleAreaId")
	List<SaleAreaCityPo> findSaleAreaCityPoBySaleAreaId(@Param("saleAreaId") Integer saleAreaId);
	
	/**
	 * 根据城市ID 查询销售片区-区域 表信息
	 * @param cityId
	 * @return
	 */
	@Query("from SaleAreaCityPo where status = 1 and cityId = :cityId")
	SaleAreaCityPo findSaleAreaCityPoByCityId(@Param("cityId") Integer cityId);
}
