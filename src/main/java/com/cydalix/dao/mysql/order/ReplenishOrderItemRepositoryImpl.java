/*
 * Runs a native query on replenish_order_item and maps each row through the result-set mapping
 * named ReplenishProductVo.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.product.ReplenishProductVo;

import java.util.List;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class ReplenishOrderItemRepositoryImpl extends CommonManageAbleDao implements ReplenishOrderItemDao{
    @Override
    public List<ReplenishProductVo> findReplenishProductVosById(Long id) {
        // The aliases centerId, name and quantity must match that mapping's columns. The filter is
        // on replenishOrderId, so id is the parent order's id, not an item id.
        String sql = "SELECT centerid as centerId , productname as name , quantity from replenish_order_item where replenishOrderId =:replenishOrderId";
        Query query = this.getEntityManager().
                createNativeQuery(sql,"ReplenishProductVo")
                .setParameter("replenishOrderId",id);

        // Returns an empty list when no rows match.
        return query.getResultList();
    }
}
