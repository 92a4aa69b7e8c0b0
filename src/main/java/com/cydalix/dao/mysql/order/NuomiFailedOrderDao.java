/*
 * Custom search contract that returns one page of NuomiFailedOrderPo rows matching an
 * INuomiFailedOrderQueryReqVo request.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.model.order.INuomiFailedOrderQueryReqVo;
import com.cydalix.common.po.order.NuomiFailedOrderPo;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface NuomiFailedOrderDao {
    Page<NuomiFailedOrderPo> searchNuomiFailedOrders(INuomiFailedOrderQueryReqVo nuomiFailedOrderVo, Pageable pageable);
}
