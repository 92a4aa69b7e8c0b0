/*
 * Custom query contract for refund applications, mixed into OrderApplyRefundRepository and
 * implemented by OrderApplyRefundRepositoryImpl: a filtered page search and an after-sale lookup.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.model.order.IOrderRefundQueryReqVo;
import com.cydalix.common.po.order.OrderApplyRefundPo;
import com.cydalix.common.vo.order.AfterSaleOrderVo;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface OrderApplyRefundDao {
    Page<OrderApplyRefundPo> searchRefunds(IOrderRefundQueryReqVo vo, Pageable pageable);

    AfterSaleOrderVo findAfterSalebySalesId(Long salesId);
}
