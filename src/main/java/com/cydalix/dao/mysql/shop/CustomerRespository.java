/*
 * Repository for CustomerAgrement with Long ids, extended by the native queries of CustomerDao.
 */
package com.cydalix.dao.mysql.shop;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.product.CustomerAgrement;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * findByPidAndCid returns a list, empty when no agreement matches and with several entries if
 * duplicates exist.
 */
public interface CustomerRespository extends
		CommonRepository<CustomerAgrement, Long>, CustomerDao {

	/** 根据pid和cid查询商品价格协议* */
	@Query("select c from CustomerAgrement c where c.pid=:pid and c.cid=:cid")
	List<CustomerAgrement> findByPidAndCid(@Param("pid") Long pid,
			@Param("cid") Long cid);

}
