package com.cydalix.dao.mysql.product;

import com.cydalix.common.vo.product.SaleAreaCityVo;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface SaleAreaDao {
	/**
	 *根据区域名称或者区域code查询是否存在
	 * @param name
	 * @param code
	 * @param areaId
	 * @return
	 */
	public int findSaleAreaByNameOrCode(String name, String code, Long areaId);

	/**
	 * 根据销售片区ID 查询对应区域和所属市级
	 */
	List<SaleAreaCityVo> getSaleAreaCityList(Integer areaId) ;
	/**
	 * 根据省ID 查询城市信息
	 */
	List<SaleAreaCityVo> getNotSelectCityList(Integer provinceId); 

}
