/*
 * Runs native SQL joins from pro_agrement_price, product_area_price, sale areas and shops. Each
 * result list is built through a named result set mapping.
 */
package com.cydalix.dao.mysql.shop;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.customer.CityOptionVo;
import com.cydalix.common.vo.customer.ProAgrementVo;
import com.cydalix.common.vo.product.ProAgrementPriceVo;

import java.util.List;

import javax.persistence.Query;

public class CustomerRespositoryImpl extends CommonManageAbleDao implements
		CustomerDao {

	@SuppressWarnings("unchecked")
	@Override
	public List<ProAgrementVo> getCustomerAgrementPrice(Long id,Long sid) {

		StringBuilder str = new StringBuilder();
		str.append("select pp.id AS aid,p.id AS pid,p.centerId AS centerId,p.NAME AS proName,pc.NAME AS cName,")
				.append(" pp.agrement_price AS agrementPrice,")
				.append(" pp.if_agrement_price AS ifAgrementPrice from pro_agrement_price pp ")
				.append(" left join pro_product p on p.id = pp.pid left join pro_category pc on pc.id = p.categroyId")
				.append(" where pp.cid=:cid");

		// The cid placeholder takes the id argument. The column aliases are the names read by the
		// ProAgrementVo1 mapping.
		Query query = getEntityManager()
				.createNativeQuery(str.toString(), "ProAgrementVo1")
				.setParameter("cid", id);
		return query.getResultList();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ProAgrementVo> listCityCustomerProduct(Long id,Long sid) {

		StringBuilder str = new StringBuilder();
		str.append("select pp.id AS aid,p.id AS pid,pp.STORAGE AS STORAGE,pp.safe_stock AS safeStock,p. STATUS AS STATUS,")
				.append(" p.centerid,p.name proName,pc.name cName,ap.city_operator_price cityPrice,ps.name area,p.suggestedprice marketPrice ")
				.append(" from pro_agrement_price pp left join pro_product p on p.id=pp.pid ")
				.append(" left join pro_category pc on pc.id=p.categroyId")
				.append(" left join product_area_price ap on ap.product_id = p.id")
				.append(" left join pro_salearea ps on ps.id=ap.area_id where ps.id=(")
				.append(" SELECT area_id FROM pro_salearea_city psc WHERE")
				.append(" psc.city_id = ( SELECT gc.id FROM geo_city gc WHERE ")
				.append(" gc.id = (SELECT cityId FROM shop s WHERE s.id = :scid )) AND psc. STATUS = 1) and pp.cid = :cid ");

		Query query = getEntityManager().createNativeQuery(str.toString(),"ProAgrementVo2")
				.setParameter("cid", id).setParameter("scid",sid);
		return query.getResultList();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CityOptionVo> findCityOptionProduct(Long cid) {

		StringBuilder str = new StringBuilder();
		str.append("SELECT p.id AS pid,p.centerId AS centerId,p. NAME AS pName,pc.city_operator_price AS cityPrice")
				.append(" from product_area_price pc")
				.append(" LEFT JOIN pro_product p ON p.id = pc.product_id ")
				.append(" LEFT JOIN pro_salearea ps ON ps.id = pc.area_id AND ps. STATUS = 1")
				.append(" left join pro_salearea_city psc on psc.area_id = ps.id and psc.status = 1")
				.append(" left join shop s on s.cityId = psc.city_id")
				.append(" where s.id=:cid ");
		Query query = getEntityManager()
				.createNativeQuery(str.toString(), "CityOptionVo")
				.setParameter("cid", cid);
		return query.getResultList();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ProAgrementPriceVo> findAgrementPrice(Long pid) {
		StringBuffer sb = new StringBuffer();
		sb.append("select a.cid cid,c.name shopName,a.agrement_price agrementPrice from pro_agrement_price a ")
				.append(" left join pro_product b on b.id = a.pid left join shop c on c.id=a.cid where a.pid = :pid")
				.append(" and c.shopTypeId=54");
		Query query = getEntityManager()
				.createNativeQuery(sb.toString(), "ProAgrementPriceVo")
				.setParameter("pid", pid);
		return query.getResultList();
	}
}
