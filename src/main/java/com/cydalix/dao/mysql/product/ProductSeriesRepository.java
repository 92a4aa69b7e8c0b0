/*
 * Spring Data repository for ProductSeries keyed by Integer; the isExist queries count active
 * series (status 1) with a given serial number or name, for uniqueness checks.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.product.ProductSeries;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface ProductSeriesRepository extends JpaRepository<ProductSeries,Integer>  {
	@Query("FROM ProductSeries p WHERE p.status=:status ORDER BY id")
	List<ProductSeries> findByStatus(@Param("status") Integer status);
	
	/**
	 * Derived query: the underscore walks categoryPo.id, returning that category's series with the
	 * given status.
	 */
	List<ProductSeries> findBycategoryPo_IdAndStatus(Integer categoryPoId,Integer status);
	
	/**
	 * Category, brand and status must all match.
	 */
	@Query("select s From ProductSeries s where s.categoryPo.id=:ca and s.brandPo.id=:bd and s.status=:st")
	List<ProductSeries> findSeriesByCategory(@Param("ca") Integer categoryId,@Param("bd") Integer brandId,@Param("st") Integer status);
	
	/**
	 * Excluding seriesId lets an edited series keep its own number without counting as a clash;
	 * the result is 0 when none clash.
	 */
	@Query("SELECT count(s.id) FROM ProductSeries s WHERE s.status = 1 and s.serialNumber = :number AND id != :seriesId")
	Integer isExistNumberAndId(@Param("number") String code,@Param("seriesId") Integer seriesId);
	
	@Query("SELECT count(s.id) FROM ProductSeries s WHERE s.status = 1 and s.serialNumber = :number")
	Integer isExistNumber(@Param("number") String number);
	
	/**
	 * Same rule as isExistNumberAndId, applied to the name.
	 */
	@Query("SELECT count(s.id) FROM ProductSeries s WHERE s.status = 1 and s.serialName = :name AND id != :seriesId")
	Integer isExistNameAndId(@Param("name") String name,@Param("seriesId") Integer seriesId);
	
	@Query("SELECT count(s.id) FROM ProductSeries s WHERE s.status = 1 and  s.serialName = :name")
	Integer isExistName(@Param("name") String name);
}
