/*
 * Custom query contract that DeliveryItemRepositoryImpl fulfils with native SQL for delivery
 * items.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.vo.product.ReplenishProductVo;

import java.util.List;

public interface DeliveryItemDao {

    List<ReplenishProductVo> findReplenishProductVosById(Long id);

}
