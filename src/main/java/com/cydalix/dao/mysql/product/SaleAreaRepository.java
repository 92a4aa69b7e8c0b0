/*
 * Spring Data repository for sales areas, with JPQL updates of status and name and finders sorted
 * by id; native queries come from SaleAreaDao.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.product.SaleAreaPo;
import com.cydalix.dao.mysql.CommonJpaRepository;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SaleAreaRepository extends CommonJpaRepository<SaleAreaPo,Integer>,SaleAreaDao{

	@Query("FROM SaleAreaPo p WHERE p.status=:status ORDER BY id")
	List<SaleAreaPo> findByStatus(@Param("status") Integer status);
	
	/**
	 * Status is set to the passed value, so one call can disable or re-enable an area.
	 */
	@Modifying
	@Query("update SaleAreaPo set status = :status WHERE id = :id")
	void disAbleStatus(@Param("status") Integer status,@Param("id") Integer id);
	
	@Modifying
	@Query("update SaleAreaPo set name = :name WHERE id = :id")
	void updateName(@Param("id") Integer id,@Param("name") String name);
	
	/**
	 * Overrides the inherited findAll only to sort by id.
	 */
	@Override
	@Query("FROM SaleAreaPo p ORDER BY id")
	List<SaleAreaPo> findAll();
	
	/**
	 * Returns other areas, never the one with this id, that share the name or the code.
	 */
	@Query("FROM SaleAreaPo p Where (name=:name or code=:code) and id != :id ORDER BY id")
	List<SaleAreaPo> findOneByNameOrCode(@Param("name") String name,@Param("code") String code,@Param("id") Integer id);

}
