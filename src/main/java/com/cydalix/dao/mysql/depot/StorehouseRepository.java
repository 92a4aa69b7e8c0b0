/*
 * Spring Data JPA repository for storehouses keyed by Integer id, with derived finders, the
 * Specification executor and the native-SQL area lookups from StorehouseDao.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.depot.StoreAreaPo;
import com.cydalix.common.po.depot.StorehousePo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface StorehouseRepository extends JpaRepository<StorehousePo, Integer>,
		JpaSpecificationExecutor<StorehousePo>, StorehouseDao {

	List<StorehousePo> findByEnableStatus(CommonStatus enable);

	/**
	 * Filters by primary key and status together, so the list holds at most one storehouse and is
	 * empty when that storehouse has another status.
	 */
	List<StorehousePo> findByIdAndEnableStatus(Integer id, CommonStatus enableStatus);

	List<StorehousePo> findByProvinceId(Integer provinceId);

	/**
	 * Returns StoreAreaPo rows from this storehouse repository; the unqualified storeId resolves
	 * to the single alias s.
	 */
	@Query("FROM StoreAreaPo s where storeId = :storeId")
	List<StoreAreaPo> findStoreAreaByStoreId(@Param("storeId")Integer storeId);

	/**
	 * Returns a list, so storehouses that share a code come back together.
	 */
	List<StorehousePo> findByCode(String code);

	List<StorehousePo> findByCityId(Integer cityId);

}
