/*
 * Spring Data repository for ProductBusiness with Integer ids. It offers a lookup by status and
 * two counts that check whether an active (status 1) business name is already in use. The second
 * count ignores the given id, so a record's own name is not counted against it.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.po.product.ProductBusiness;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface ProductBusinessRepository extends JpaRepository<ProductBusiness, Integer>{
	
	/**
	 * Returns the businesses with the given status, sorted by id. A status that matches nothing
	 * gives an empty list.
	 */
	@Query("FROM ProductBusiness p WHERE p.status=:status ORDER BY id")
	public List<ProductBusiness> findByStatus(@Param(value="status") Integer status);
	
	/**
	 * 查询在有效状态下业务名称是否存在
	 * @param name
	 * @return count > 0 表示名称存在
	 */
	@Query("SELECT count(p.id) FROM ProductBusiness p WHERE p.status = 1 and p.businessName=:name")
	public Integer isBusinessNameIsExist(@Param(value="name") String name);
	
	/**
	 * 查询业务名称是否存在,且不等当前id
	 * @param name
	 * @return count > 0 表示名称存在
	 */
	@Query("SELECT count(p.id) FROM ProductBusiness p WHERE p.status = 1 and p.businessName=:name AND p.id != :bid")
	public Integer isBusinessNameIsExistAndId(@Param(value="name") String name,@Param(value="bid") Integer businessId);
	
}
