/*
 * LogisticsCompanyPo repository: list companies by status and disable one by setting status 0.
 */
package com.cydalix.dao.mysql.shop;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.shop.LogisticsCompanyPo;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface LogisticsCompanyRepository extends CommonRepository<LogisticsCompanyPo,Long>,LogisticsCompanyDao {

	/**
	 * Matches status by equality; a null argument matches no rows under this explicit query.
	 */
	@Query("From LogisticsCompanyPo where status  = ?1 ")
	List<LogisticsCompanyPo> findAllByStatus(Integer status);

	/**
	 * 禁用物流公司
	 * @param id
	 */
	@Modifying
	@Query("update LogisticsCompanyPo set status = 0 where id = ?1")
    void disableType(Long id);
}
