/*
 * Builds and runs a native SQL report of products with their per-area prices, optionally filtered
 * by area name, product code and product name. findAreaPriceList hands the base query to
 * getAreaPriceWhere, which appends one LIKE clause for each non-empty filter. It then binds the
 * same filters as %value% parameters. Both methods must test identical conditions; otherwise a
 * named parameter is bound without its clause, or a clause is left unbound.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.price.AreaPriceVo;

import java.util.List;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository("productAreaPriceRepositoryImpl")
public class ProductAreaPriceRepositoryImpl extends CommonManageAbleDao implements ProductAreaPriceDao {
    @Override
    public List<AreaPriceVo> findAreaPriceList(AreaPriceVo vo) {
        // The LEFT JOINs keep products that have no business, area price or area, and those rows
        // carry null price and area columns. Products with status 1 are left out. "where 1 = 1"
        // lets every filter be appended in the form " and ...".
        String sql = "select a.id productId,a.name productName,c.name area,c.id areaId,a.centerid productCode,ap.store_price storePrice,ap.non_join_price nonJoinPrice,ap.city_operator_price cityOperatorPrice,a.salesprice salePrice,a.marketprice marketPrice,b.businessname businessName,a.status status from pro_product a " +
                "LEFT JOIN pro_product_business b on b.id = a.productBusinessId " +
                "left join product_area_price ap on ap.product_id = a.id " +
                "LEFT JOIN pro_salearea c ON c.id = ap.area_id " +
                "where 1 = 1 and a.status<>1";
        StringBuffer sb = getAreaPriceWhere(sql, vo);

        // The second argument names an SQL result set mapping, so the column aliases in the select
        // must match the columns that mapping declares.
        Query query = getEntityManager().createNativeQuery(sb.toString(),"AreaPriceVo");
        // bind the filter values added by getAreaPriceWhere
        if(vo!=null){
            // For example, area "East" is bound as "%East%" and matches any area name that
            // contains it.
            if(vo.getArea()!=null && !vo.getArea().equals("")){
                query.setParameter("area", "%"+vo.getArea()+"%");
            }
            if(vo.getProductCode()!=null && !vo.getProductCode().equals("")){
                query.setParameter("productCode", "%"+vo.getProductCode()+"%");
            }
            if(vo.getProductName()!=null && !vo.getProductName().equals("")){
                query.setParameter("productName", "%"+vo.getProductName()+"%");
            }
        }
        return query.getResultList();
    }

    /**
     * Returns a new buffer. A null vo, or filters that are all null or empty, leave the base SQL
     * unchanged.
     */
    public StringBuffer getAreaPriceWhere(String sql,AreaPriceVo vo){
        StringBuffer sb = new StringBuffer();
        sb.append(sql);
        if(vo!=null){
            if(vo.getArea()!=null && !vo.getArea().equals("")){
                sb.append(" and c.name like :area");
            }
            if(vo.getProductCode()!=null && !vo.getProductCode().equals("")){
                sb.append(" and a.centerid like :productCode");
            }
            if(vo.getProductName()!=null && !vo.getProductName().equals("")){
                sb.append(" and a.name like :productName");
            }
        }
        return sb;
    }
}
