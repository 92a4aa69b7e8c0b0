/*
 * Native SQL for SaleAreaDao, run on the entity manager from CommonManageAbleDao. One method
 * counts sales areas clashing by name or code; two read cities joined with their province into
 * SaleAreaCityVo through named result-set mappings.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.product.SaleAreaCityVo;

import java.math.BigInteger;
import java.util.List;

import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;

public class SaleAreaRepositoryImpl extends CommonManageAbleDao implements SaleAreaDao{
	@Override
	public int findSaleAreaByNameOrCode(String name, String code, Long areaId) {
		StringBuffer sb = new StringBuffer();
		// Only non-blank inputs add a clause, and the same tests decide which parameters are bound
		// below, since JPA rejects binding a name absent from the SQL.
		if(StringUtils.isNotBlank(code)) {
			sb.append(" or code = :code");
		}
		if(StringUtils.isNotBlank(name)) {
			sb.append(" or name = :name");
		}
		// The leading 1 = 0 keeps the OR group valid when no clause was added, giving count 0;
		// with only code set it reads (1 = 0 or code = :code).
		String sql = "select count(1) from pro_salearea where 1 = 1 and id != :id and (1 = 0 %s) ";
		Query query = getEntityManager().createNativeQuery(String.format(sql, sb)).setParameter("id", areaId);
		if(StringUtils.isNotBlank(code)) {
			query.setParameter("code", code);
		}
		if(StringUtils.isNotBlank(name)) {
			query.setParameter("name", name);
		}
		List<BigInteger> number = query.getResultList();
		// count(1) always yields exactly one row, read as BigInteger.
		return number.get(0).intValue();
	}
	@Override
	public List<SaleAreaCityVo> getSaleAreaCityList(Integer areaId) {

		StringBuilder str = new StringBuilder();
		
		str.append("select sale_city.id id, sale_city.area_id saleAreaId,city.id cityId, city.baiduname cityName, province.baiduname provinceName");
		str.append(" FROM pro_salearea_city sale_city, geo_city city, geo_province province");
		str.append(" where sale_city.city_id = city.id AND city.provinceId = province.id AND sale_city.area_id = :areaId");
		// Only active links (status 1) are listed.
		str.append(" and sale_city.status = 1 ");		

		Query query = getEntityManager().createNativeQuery(str.toString(),"SaleAreaCityVo").setParameter("areaId", areaId);
		
		return query.getResultList();
	}
	@Override
	public List<SaleAreaCityVo> getNotSelectCityList(Integer provinceId) {
		StringBuilder str = new StringBuilder();
		str.append("SELECT city.id cityId, city.baiduname cityName, province.baiduname provinceName");
		str.append(" FROM geo_province province, geo_city city");
		str.append(" where province.id = city.provinceId");
		// A city is offered only if no active link in any sales area uses it.
		str.append(" and not EXISTS (select 1 from pro_salearea_city where city.id = city_id and `status` = 1 )");
		str.append(" and province.id = :provinceId");

		Query query = getEntityManager().createNativeQuery(str.toString(),"SaleAreaCityVo2").setParameter("provinceId", provinceId);
		
		return query.getResultList();
	}

}
