/*
 * Runs the red-price list as native SQL and saves red prices in batches. findRedPriceList passes
 * the base query to getRedPriceWhere, which appends a LIKE on product name and an exact area-code
 * match for each non-empty filter, then the sort. findRedPriceList then binds the same filters.
 * Both methods must test identical conditions so that every named parameter has its clause.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.price.RedPricePo;
import com.cydalix.common.vo.price.RedPriceVo;

import java.util.List;

import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository("productRedPriceRepositoryImpl")
public class ProductRedPriceRepositoryImpl extends CommonManageAbleDao implements ProductRedPriceDao {
    @Override
    public List<RedPriceVo> findRedPriceList(RedPriceVo vo) {
        // Only rows with status 1 are listed. The selected columns must line up with the
        // "RedPriceVo" result set mapping used below.
        String sql = "select a.id,a.product_code,a.product_name,a.area_code,a.area_name,a.red_price,a.create_by,a.create_by_name,a.create_date,a.update_by,a.update_by_name,a.update_data,a.status from product_red_price a where a.status=1";
        StringBuffer sb = getRedPriceWhere(sql, vo);
        Query query = getEntityManager().createNativeQuery(sb.toString(),"RedPriceVo");
        // bind the filter values added by getRedPriceWhere
        if(vo!=null){
                if(StringUtils.isNotEmpty(vo.getProductName())){
                    query.setParameter("productName", "%"+vo.getProductName()+"%");
                }
                // The area code is bound as given, with no wildcards, to match the exact
                // comparison appended for it.
                if(StringUtils.isNotEmpty(vo.getAreaCode())){
                    query.setParameter("areaCode", vo.getAreaCode());
                }
        }
        return query.getResultList();
    }
    public StringBuffer getRedPriceWhere(String sql,RedPriceVo vo){
        StringBuffer sb = new StringBuffer();
        sb.append(sql);

        if(vo!=null){
                if(StringUtils.isNotEmpty(vo.getProductName())){
                    sb.append(" and a.product_name like :productName");
                }
                if(StringUtils.isNotEmpty(vo.getAreaCode())){
                    sb.append(" and a.area_code = :areaCode");
                }
        }
        // The ORDER BY is appended after every filter so that it always follows the WHERE
        // conditions.
        sb.append(" order by a.update_data desc");
        return sb;
    }

    @Override
    public void batchSave(List<RedPricePo> redPrices) {
        for (int i = 0; i < redPrices.size(); i++) {
            // merge copies each element into a managed instance, inserting or updating it by id.
            getEntityManager().merge(redPrices.get(i));

            // Every 100th index (i = 0, 100, 200 ...) flushes pending writes and clears the
            // context to keep it small. The first flush therefore comes after a single merge, and
            // rows after the last multiple of 100 wait for commit. flush needs an active
            // transaction.
            if (i % 100 == 0) {
                getEntityManager().flush();
                getEntityManager().clear();
            }
        }
    }
}
