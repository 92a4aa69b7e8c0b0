/*
 * Implements the ProductDao queries on the entity manager inherited from CommonManageAbleDao,
 * using JPQL paging, native SQL and one native update. Two lookups resolve a depot to a company:
 * the depot's city, for depot type 2 only, is mapped through org_company_city to a company id. The
 * products linked to that company are then returned either as entities or as ids.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.vo.product.ProductExportVo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.transaction.annotation.Transactional;

public class ProductRepositoryImpl extends CommonManageAbleDao implements ProductDao{
	
	/**
	 * Ordering by id keeps page boundaries stable, so walking firstResult 0, 100, 200 with
	 * pageSize 100 visits each product once while the table is unchanged.
	 */
	@Override
	public List<ProductPo> findForBuildIndex(int firstResult, int pageSize){
		Query queryResult = getEntityManager().createQuery("from ProductPo p order by p.id");
	    return queryResult.setFirstResult(firstResult).setMaxResults(pageSize).getResultList();
	}
	
	@Override
	public List<ProductPo> findCompanyProductBy(String depotId) {
		StringBuilder str = new StringBuilder();
		// The companyId test uses =, so the inner select must yield at most one company id; an
		// unknown depot, or one not of type 2, yields NULL and matches no products.
		str.append("select p.* from pro_product p where p.id in ")
			.append(" (select productId from pro_product_company pc where ")
			.append(" pc.companyId = (select cc.company_id from  org_company_city cc ")
			.append("  left join depot d on d.cityid = cc.city_id where d.depottype=2 and d.id=:depotId)) ");
		
		Query query = getEntityManager().createNativeQuery(str.toString(), ProductPo.class).setParameter("depotId", depotId);
		
		return query.getResultList();
	}

	@Override
	public List<Long> findProductIdByDepotId(String depotId) {
		StringBuilder str = new StringBuilder();
		// Unlike findCompanyProductBy, this returns only links with commonStatus 1 and status 10,
		// and only the productId column.
		str.append(" select productId from pro_product_company pc where ")
			.append(" pc.commonStatus = 1 and pc.status = 10 and pc.companyId = (select cc.company_id from  org_company_city cc ")
			.append("  left join depot d on d.cityid = cc.city_id where d.depottype=2 and d.id=:depotId) ");

		Query query = getEntityManager().createNativeQuery(str.toString()).setParameter("depotId", depotId);

		// Each row is read as a BigInteger and narrowed with longValue(), keeping the query's row
		// order.
		List<BigInteger> number = query.getResultList();
		List<Long> longList = new ArrayList<>();
		for(BigInteger bigInteger : number){
			longList.add(bigInteger.longValue());
		}
		return longList;
	}

	@Override
	public List<ProductExportVo> findProductExportVo() {
		StringBuilder sb = new StringBuilder();
		// Status 0 and 10 become two fixed labels and any other value a third; the columns bind to
		// ProductExportVo through the result-set mapping of that name.
		String sql = "select pp.centerid as centerid, pp.name as name, pp.origin as origin,\n" +
				"case pp.status when 0 then '下架' when 10 then '上架' else '其它' end as status from pro_product pp;";

		Query query = getEntityManager().createNativeQuery(String.format(sql, sb.toString()),"ProductExportVo");
		return query.getResultList();
	}

	@Override
	@Modifying
	@Transactional
	public int updateProductPo(ProductPo productPo) {
		// Placeholders are positional, so parameters 1 to 16 must follow the SET column order and
		// 17 is the id; the result is the count of changed rows, 0 when no row has that id.
		return  getEntityManager().createNativeQuery(
				"update pro_product set  bigcategorycode=?,bigcategoryname=?,brandcode=?,brandname=?,categorycode=?,categoryname=?, " +
						"channelcode=?,channelname=?, smallCategoryCode=?, smallCategoryName=?,seriescode=?,seriesname=?, " +
						"specification=?, degrees=?, netVuloume=?, netUnit=? where id=?")
				.setParameter(1, productPo.getBigCategoryCode())
				.setParameter(2, productPo.getBigCategoryName())
				.setParameter(3, productPo.getBrandCode())
				.setParameter(4, productPo.getBrandName())
				.setParameter(5, productPo.getCategoryCode())
				.setParameter(6, productPo.getCategoryName())
				.setParameter(7, productPo.getChannelCode())
				.setParameter(8, productPo.getChannelName())
				.setParameter(9, productPo.getSmallCategoryCode())
				.setParameter(10, productPo.getSmallCategoryName())
				.setParameter(11, productPo.getSeriesCode())
				.setParameter(12, productPo.getSeriesName())
				.setParameter(13, productPo.getSpecification())
				.setParameter(14, productPo.getDegrees())
				.setParameter(15, productPo.getNetVuloume())
				.setParameter(16, productPo.getNetUnit())
				.setParameter(17, productPo.getId())
				.executeUpdate();
	}

}
