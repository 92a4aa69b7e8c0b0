/*
 * Two partial updates of a payment row, implemented with native SQL in OrderPaymentRepositoryImpl.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.OrderPaymentPo;

public interface OrderPaymentDao {
    void updateForPay(OrderPaymentPo payment);

    void updateForConfirmPaid(OrderPaymentPo payment);
}
