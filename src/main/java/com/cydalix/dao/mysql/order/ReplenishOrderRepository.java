/*
 * Repository for ReplenishOrderPo with Long ids, adding a JPQL status update and, through
 * ReplenishOrderDao, the native search methods.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.order.ReplenishOrderPo;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ReplenishOrderRepository extends CommonRepository<ReplenishOrderPo,Long>  , ReplenishOrderDao{
    /**
     * Bulk update with status as the first argument and id as the second; it needs a running
     * transaction and does not refresh entities already loaded.
     */
    @Modifying
    @Query("UPDATE ReplenishOrderPo  SET status = ?1 where id = ?2")
    void updateReplenishOrderPoStatus(Integer status, Long id);
}
