/*
 * Lists pro_product rows as ProductToJDVo results through a native SQL query. The query string and
 * its bound parameters grow together, one filter for each non-empty field of the QueryConditionVo.
 * The select turns the numeric status into the text 'instock' or 'onsale'.
 */
package com.cydalix.dao.mysql.productjd;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.vo.search.ProductToJDVo;
import com.cydalix.vo.search.QueryConditionVo;

import java.util.List;

import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;

public class ProductToJDRepositoryImpl extends CommonManageAbleDao implements ProductToJDDao{
    @Override
    public List<ProductToJDVo> findProductList(QueryConditionVo queryCondition) {
        StringBuffer sb = new StringBuffer();
        sb.append("select pro.centerid num_iid,pro.salesPrice price,");
        // Status 0 and 1 show as 'instock'; every other value, including null, falls to else and
        // shows as 'onsale'.
        sb.append("case pro.status when 0 then 'instock' when 1 then 'instock' else 'onsale' END approve_status,");
        sb.append("pro.name title,pro.createdate created,pro.updatedate modified,");
        // The always-true 1=1 lets every optional filter below begin with "and" without tracking
        // whether it is the first.
        sb.append("pro.logo pic_url from pro_product pro where 1=1 ");
        if (StringUtils.isNotEmpty(queryCondition.getStartTime())){
            sb.append(" and pro.createdate >= :start_time");
        }
        if (StringUtils.isNotEmpty(queryCondition.getEndTime())){
            sb.append(" and pro.createdate <= :end_time");
        }
        // The onsale condition keeps rows with status 10. Any other non-empty value keeps all rows
        // whose status is not 10.
        if (StringUtils.isNotEmpty(queryCondition.getStatus())){
            if ("onsale".equals(queryCondition.getStatus())){
                sb.append(" and pro.status = 10");
            }else {
                sb.append(" and pro.status != 10");
            }
        }
        if (StringUtils.isNotEmpty(queryCondition.getCode())){
            sb.append(" and pro.centerid = :num_iid");
        }
        // Rows are mapped through the result set mapping named ProductToJDVo, which reads the
        // column aliases given in the select.
        Query query = getEntityManager().createNativeQuery(sb.toString(),"ProductToJDVo");
        // Each parameter is bound only under the same test that added its placeholder. JPA rejects
        // a parameter name the query does not contain, so these checks must change together with
        // the ones above.
        if (StringUtils.isNotEmpty(queryCondition.getStartTime())){
            query.setParameter("start_time", queryCondition.getStartTime());
        }
        if (StringUtils.isNotEmpty(queryCondition.getEndTime())){
            query.setParameter("end_time", queryCondition.getEndTime());
        }
        if (StringUtils.isNotEmpty(queryCondition.getCode())){
            query.setParameter("num_iid", queryCondition.getCode());
        }
        return query.getResultList();
    }
}
