/*
 * Runs native SQL over warehouse product stock to list records with their product and warehouse
 * names, and to total the active stock of one product.
 */
package com.cydalix.dao.mysql.store;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.store.DepotStoreProductVo;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Query;

/**
 * 仓库商品持久接口实现
 */
public class DepotStoreProductRepositoryImpl extends CommonManageAbleDao implements DepotStoreProductDao {

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public List<DepotStoreProductVo> findDepotStoreProduct() {
        StringBuilder sql = new StringBuilder();
        // Rows with status '2', which deleteStoreById sets, are left out. The inner joins also
        // drop records that have no product or warehouse. allStore sums the status '1' stock of
        // the same product across warehouses, so stock of 5 and 3 shows 8 on both rows.
        sql.append("SELECT s.id,s.store,p.centerid AS productBn,p.`name` AS productName,h.`name` AS depotName, s.status, ")
                .append(" (select sum(store) from depot_store_product as ss where ss.product_id=s.product_id and ss.status='1' GROUP BY product_id) as allStore ")
                .append(" FROM pro_product AS p,depot_store_product AS s,storehouse AS h WHERE ")
                .append(" p.id = s.product_id AND h.id = s.depot_id and s.`status`!='2' order by id desc");
        Query query = this.getEntityManager().createNativeQuery(sql.toString(), "depotStoreProductVo");
        return query.getResultList();
    }

    /**
     * 根据产品id查询总库存量
     * @param productId 产品id
     * @return Integer
     */
    @SuppressWarnings("unchecked")
    @Override
    public Integer findSumStoreByProductId(Long productId) {

        StringBuilder sql = new StringBuilder();

        // ifnull turns the sum for a product with no active rows into 0, so the query always
        // returns exactly one non-null row.
        sql.append("select ifnull(sum(store),0) from depot_store_product as ss where ss.product_id=:productId and ss.status='1' ");

        Query query = this.getEntityManager().createNativeQuery(sql.toString()).setParameter("productId", productId);

        List<BigDecimal> number = query.getResultList();

        // get(0) relies on that single row, and intValue drops any fraction.
        return number.get(0).intValue();

    }
}
