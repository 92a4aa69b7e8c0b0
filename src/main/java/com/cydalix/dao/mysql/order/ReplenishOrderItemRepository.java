/*
 * Combines CommonRepository CRUD for ReplenishItemOrderPo, which has Long ids, with the native
 * item lookup declared in ReplenishOrderItemDao.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.order.ReplenishItemOrderPo;

import org.springframework.stereotype.Repository;

@Repository
public interface ReplenishOrderItemRepository extends CommonRepository<ReplenishItemOrderPo,Long> ,
        ReplenishOrderItemDao{
}
