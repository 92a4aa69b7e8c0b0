/*
 * Writes chosen payment columns with native UPDATE statements through the entity manager inherited
 * from CommonManageAbleDao. Other columns stay untouched, and the payment's id selects the row.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.order.OrderPaymentPo;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class OrderPaymentRepositoryImpl extends CommonManageAbleDao implements OrderPaymentDao {

    @Override
    public void updateForPay(final OrderPaymentPo payment) {
        // Writes only payStatus, paymentType and appId, taken from the given object.
        Query query = getEntityManager()
                .createNativeQuery(
                        "update order_payment set payStatus=:payStatus , paymentType=:paymentType, appId=:appId  where id=:id")
                .setParameter("payStatus", payment.getPayStatus()).setParameter("paymentType", payment.getPaymentType())
                .setParameter("appId", payment.getAppId())
                .setParameter("id", payment.getId());
        // executeUpdate needs an active transaction, skips the persistence context, so entities
        // already loaded keep stale values, and its row count is discarded, so an unknown id goes
        // unnoticed.
        query.executeUpdate();
    }

    @Override
    public void updateForConfirmPaid(final OrderPaymentPo payment) {
        // Confirming payment writes payStatus, paidTime, buyerPayAccount and tradeNo for the row
        // with this id.
        Query query = getEntityManager()
                .createNativeQuery(
                        "update order_payment set payStatus=:payStatus ,paidTime=:paidTime,buyerPayAccount=:buyerPayAccount,tradeNo=:tradeNo where id=:id")
                .setParameter("payStatus", payment.getPayStatus()).setParameter("paidTime", payment.getPaidTime())
                .setParameter("buyerPayAccount", payment.getBuyerPayAccount())
                .setParameter("tradeNo", payment.getTradeNo())
                .setParameter("id", payment.getId());
        // Runs as a bulk update under the same transaction and persistence-context rules as
        // updateForPay.
        query.executeUpdate();
    }

}
