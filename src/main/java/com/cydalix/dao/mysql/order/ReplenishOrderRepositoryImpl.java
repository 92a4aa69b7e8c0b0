/*
 * Builds native SQL over replenish_order_detail, adding a WHERE condition for each non-blank
 * filter, then binds exactly those parameters in a second pass. Both passes must use the same
 * isNotBlank tests: binding a name missing from the SQL, or leaving a placeholder unbound, makes
 * the query fail. Rows are turned into ReplenishOrderVo through named result-set mappings.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.order.ReplenishOrderVo;

import java.util.List;

import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ReplenishOrderRepositoryImpl extends CommonManageAbleDao implements ReplenishOrderDao {
    /**
     * 自定义返回结果集
     * @param id
     * @param status
     * @param shopId
     */
    @Override
    public List<ReplenishOrderVo> findReplenishOrderVosByContions(String id, String status, Long shopId) {
        StringBuilder sb = new StringBuilder();
        // shopId is always required and always bound; a null shopId becomes shopId = NULL, which
        // matches no rows. status is aliased to replenishStatus for the mapping.
        sb.append("SELECT id ,applydate , `status` replenishStatus from replenish_order_detail WHERE shopId =:shopId");
        // isNotBlank rejects null, empty and whitespace-only values, so an id of " " adds no
        // condition instead of matching nothing.
        if(StringUtils.isNotBlank(id)){
            sb.append(" AND id = :id");
        }
        if(StringUtils.isNotBlank(status)){
            sb.append(" AND status = :status");
        }
        Query query = this.getEntityManager()
                .createNativeQuery(sb.toString(),"ReplenishOrderVo")
                .setParameter("shopId",shopId);
        if(StringUtils.isNotBlank(id)){
            query.setParameter("id",id);
        }
        if(StringUtils.isNotBlank(status)){
            query.setParameter("status",status);
        }
        return query.getResultList();
    }

    @Override
    public List<ReplenishOrderVo> findAllReplenishOrderVoByConditions(String id, String status, String shopId, String name) {
        StringBuilder sb = new StringBuilder();
        // The comma join keeps only orders whose shopId has a shop row. With every filter blank,
        // it returns all such orders with their shop name.
        sb.append("SELECT r.id id,r.shopId shopId,s.name name,r.`status` replenishStatus,r.applydate applyDate from replenish_order_detail r,shop s where r.shopId = s.id");
        if(StringUtils.isNotBlank(id)){
            sb.append(" AND r.id = :id");
        }
        if(StringUtils.isNotBlank(status)){
            sb.append(" AND r.status = :status");
        }
        if(StringUtils.isNotBlank(shopId)){
            sb.append(" AND r.shopid = :shopId");
        }
        if(StringUtils.isNotBlank(name)){
            // Compares the name exactly, not as a pattern.
            sb.append(" AND s.name =:name");
        }
        // Uses the mapping ReplenishOrderVo2, because this select list also returns shopId and
        // name.
        Query query = this.getEntityManager()
                .createNativeQuery(sb.toString(),"ReplenishOrderVo2");
        if(StringUtils.isNotBlank(id)){
            query.setParameter("id",id);
        }
        if(StringUtils.isNotBlank(status)){
            query.setParameter("status",status);
        }
        if(StringUtils.isNotBlank(shopId)){
            query.setParameter("shopId",shopId);
        }
        if(StringUtils.isNotBlank(name)){
            query.setParameter("name",name);
        }
        return query.getResultList();
    }
}
