/*
 * Spring Data JPA repository for links between stores and sale areas, keyed by Integer id.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.po.depot.StoreAreaPo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface StoreAreaRepository extends JpaRepository<StoreAreaPo, Integer>,
		JpaSpecificationExecutor<StoreAreaPo> {

	List<StoreAreaPo> findByAreaId(Integer area_id);

	/**
	 * Overrides the inherited delete-by-id with a bulk JPQL delete on storeId. The argument is
	 * therefore a store id, and every link of that store is removed instead of one row by primary
	 * key. It needs a surrounding transaction.
	 */
	@Override
	@Modifying
	@Query("delete StoreAreaPo s where s.storeId = :storeId")
	void delete(@Param("storeId") Integer storeId);
}
