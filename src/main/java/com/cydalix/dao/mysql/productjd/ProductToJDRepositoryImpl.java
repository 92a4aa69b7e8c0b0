package com.cydalix.dao.mysql.productjd;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.vo.search.ProductToJDVo;
import com.cydalix.vo.search.QueryConditionVo;

import java.util.List;

import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;

public class ProductToJDRepositoryImpl extends CommonManageAbleDao implements ProductToJDDao{
    @Override
    public List<ProductToJDVo> findProductList(QueryConditionVo queryStr) {
        StringBuffer sb = new StringBuffer();
        sb.append("select pro.centerid num_iid,pro.salesPrice price,");
        sb.append("case pro.status when 0 then 'instock' when 1 then 'instock' else 'onsale' END approve_status,");
        sb.append("pro.name title,pro.createdate created,pro.updatedate modified,");
        sb.append("pro.logo pic_url from pro_product pro where 1=1 ");
        if (StringUtils.isNotEmpty(queryStr.getStartTime())){
            sb.append(" and pro.createdate >= :start_time");
        }
        if (StringUtils.isNotEmpty(queryStr.getEndTime())){
            sb.append(" and pro.createdate <= :end_time");
        }
        if (StringUtils.isNotEmpty(queryStr.getStatus())){
            if ("onsale".equals(queryStr.getStatus())){
                sb.append(" and pro.status = 10");
            }else {
                sb.append(" and pro.status != 10");
            }
        }
        if (StringUtils.isNotEmpty(queryStr.getCode())){
            sb.append(" and pro.centerid = :num_iid");
        }
        Query query = getEntityManager().createNativeQuery(sb.toString(),"ProductToJDVo");
        if (StringUtils.isNotEmpty(queryStr.getStartTime())){
            query.setParameter("start_time", queryStr.getStartTime());
        }
        if (StringUtils.isNotEmpty(queryStr.getEndTime())){
            query.setParameter("end_time", queryStr.getEndTime());
        }
        if (StringUtils.isNotEmpty(queryStr.getCode())){
            query.setParameter("num_iid", queryStr.getCode());
        }
        return query.getResultList();
    }
}
