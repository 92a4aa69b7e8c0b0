/*
 * Contract for the replenish-order searches, implemented with native SQL in
 * ReplenishOrderRepositoryImpl, where blank string filters are skipped.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.vo.order.ReplenishOrderVo;

import java.util.List;

public interface ReplenishOrderDao {

    List<ReplenishOrderVo> findReplenishOrderVosByContions(String id, String status, Long shopId);

    List<ReplenishOrderVo> findAllReplenishOrderVoByConditions(String id, String status, String shopId, String name);
}
