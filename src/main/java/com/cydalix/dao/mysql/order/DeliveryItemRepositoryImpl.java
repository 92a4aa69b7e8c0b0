/*
 * Native-SQL implementation of DeliveryItemDao, which Spring Data finds by the Impl suffix so that
 * DeliveryItemRepository calls to findReplenishProductVosById land here.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.product.ReplenishProductVo;

import java.util.List;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class DeliveryItemRepositoryImpl extends CommonManageAbleDao implements DeliveryItemDao {
    @Override
    public List<ReplenishProductVo> findReplenishProductVosById(Long id) {
        // The aliases name and quantity must match the ReplenishProductVo2 result mapping, and
        // without grouping each item yields its own row.
        String sql = "SELECT productname name, productnumber quantity from delivery_item where deliveryOrderId =:id";
        Query query = getEntityManager().createNativeQuery(sql, "ReplenishProductVo2").setParameter("id", id);

        return query.getResultList();
    }
}
