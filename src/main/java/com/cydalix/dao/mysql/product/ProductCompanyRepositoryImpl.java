/*
 * Native SQL lookups over depot prices, company cities and the product-company table, reached
 * through the ProductCompanyDao methods. Each method builds its SQL, binds named parameters on the
 * entity manager from CommonManageAbleDao and reads the raw result list. Companies reach depots
 * through org_company_city: a company has cities, and depots are matched by city id.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import java.math.BigInteger;
import java.util.List;

import javax.persistence.Query;

public class ProductCompanyRepositoryImpl extends CommonManageAbleDao implements ProductCompanyDao{

	@SuppressWarnings({ "unused", "unchecked" })
	@Override
	public Integer getSalePriceByCompanyIdAndProductId(Long companyId, Long productId) {
		StringBuilder sql = new StringBuilder();
		// Takes the highest depot sale price for the product across all depots in the company's
		// cities. MAX yields exactly one row, so the ORDER BY does not change the result; when no
		// depot matches, that row holds null.
		sql.append("select max(de.saleprice) from pro_product_depot de where product_id = :productId ")
			.append(	  " and de.depot_id in (select d.id from depot d where d.cityId in ")
			.append("  (select city_id from org_company_city where company_id = :companyId)) ")
			.append(" order by de.saleprice desc ");
		Query query = getEntityManager().createNativeQuery(sql.toString())
				.setParameter("productId", productId)
				.setParameter("companyId", companyId);
		List<Integer> price = query.getResultList();
		// The aggregate always returns one row, so get(0) has an element, but the value may be
		// null.
		return price.get(0);
	}

	/**
	 * 查看库中是否已经存在product因company
	 * @return
	 */
	@Override
	public int getProductCompanyByCompanyIdAndProductId(Long companyId, Long productId) {
		StringBuilder sql = new StringBuilder();
		// count(1) returns one row. A value above zero means the company already has this product.
		sql.append("select count(1) from pro_product_company where companyId = :companyId and productId = :productId");
		Query query = getEntityManager().createNativeQuery(sql.toString())
				.setParameter("productId", productId)
				.setParameter("companyId", companyId);
		List<BigInteger> number = query.getResultList();
		// The native count is read as BigInteger and narrowed to int.
		return number.get(0).intValue();
	}

	@Override
	public Integer getByProductIdAndDepotId(Long productId, String depotId) {
		StringBuilder sql = new StringBuilder();
		// Selects the product's warehouse price, only when it is non-null and positive, at the
		// company that owns the depot's city. The subquery must yield at most one company, or the
		// "=" comparison fails.
		sql.append("select pc.warehouseprice from pro_product_company pc where pc.warehouseprice is not null ")
			.append("and pc.warehouseprice > 0 and pc.productId = :productId and ")
			.append("pc.companyId = (select cc.company_id from  org_company_city cc ")
			.append(" left join depot d on d.cityid = cc.city_id where d.id= :depotId) ");
		Query query = getEntityManager().createNativeQuery(sql.toString())
				.setParameter("productId", productId)
				.setParameter("depotId", depotId);
		@SuppressWarnings("unchecked")
		List<Integer> list = query.getResultList();
		// Returns null when no priced row matches. When several rows match, only the first is
		// used.
		if(list.size() > 0){
			return list.get(0);
		}
		return null;
	}

	@Override
	public List<String> getDepotIdsByCompanyId(Long companyId) {
		StringBuilder sql = new StringBuilder();
		// Ids come back as strings, the same type that getByProductIdAndDepotId takes for a depot
		// id. A company with no cities gets an empty list.
		sql.append("select id from depot where auditstatus = 30 and (depottype=1 or depottype=2) ")
			.append(" and cityid in (select city_id from org_company_city where company_id = :companyId) ");
		Query query = getEntityManager().createNativeQuery(sql.toString())
				.setParameter("companyId", companyId);
		return (List<String>)query.getResultList();
	}

}
