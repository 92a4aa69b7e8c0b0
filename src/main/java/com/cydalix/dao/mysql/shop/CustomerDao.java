/*
 * Declares native-SQL lookups of customer agreement prices and of products offered through a
 * shop's city sale area.
 */
package com.cydalix.dao.mysql.shop;

import com.cydalix.common.vo.customer.CityOptionVo;
import com.cydalix.common.vo.customer.ProAgrementVo;
import com.cydalix.common.vo.product.ProAgrementPriceVo;

import java.util.List;

/**
 * Each method is implemented in CustomerRespositoryImpl and returns value-object lists, not
 * entities.
 */
public interface CustomerDao {

	/**
	 * 根据客户ID查询客户产品价格
	 */
	@SuppressWarnings("unchecked")
	List<ProAgrementVo> getCustomerAgrementPrice(Long id,Long sid);
	
	/**
	 * 根据运营商ID查询下属客户的产品
	 */
	@SuppressWarnings("unchecked")
	List<ProAgrementVo> listCityCustomerProduct(Long id,Long sid);
	
	/**
	 * 根据运营商ID查询产品下拉
	 */
	@SuppressWarnings("unchecked")
	List<CityOptionVo> findCityOptionProduct(Long cid);
	
	/***
	 * 根据产品ID查询已设置单价客户
	 */
	List<ProAgrementPriceVo> findAgrementPrice(Long pid);

}
