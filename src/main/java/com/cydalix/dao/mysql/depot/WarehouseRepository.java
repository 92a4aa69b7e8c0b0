/*
 * Spring Data JPA repository for warehouses keyed by String id, offering lookups by status, by id
 * plus status and by province, as well as Specification queries.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.depot.WarehousePo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * 仓库dao 层接口
 */
@Repository
public interface WarehouseRepository extends JpaRepository<WarehousePo, String>, JpaSpecificationExecutor<WarehousePo> {

	List<WarehousePo> findByEnableStatus(CommonStatus enable);

	/**
	 * Combines id and status, so the result holds at most one warehouse and is empty if its status
	 * differs.
	 */
	List<WarehousePo> findByIdAndEnableStatus(String id, CommonStatus enableStatus);

	/**
	 * Derived province lookup; a null argument becomes an IS NULL test.
	 */
	List<WarehousePo> findByProvinceId(Integer provinceId);

}
