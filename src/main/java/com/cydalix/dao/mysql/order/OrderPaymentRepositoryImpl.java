package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.order.OrderPaymentPo;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class OrderPaymentRepositoryImpl extends CommonManageAbleDao implements OrderPaymentDao {

    @Override
    public void updateForPay(final OrderPaymentPo order) {
        Query query = getEntityManager()
                .createNativeQuery(
                        "update order_payment set payStatus=:payStatus , paymentType=:paymentType, appId=:appId  where id=:id")
                .setParameter("payStatus", order.getPayStatus()).setParameter("paymentType", order.getPaymentType())
                .setParameter("appId", order.getAppId())
                .setParameter("id", order.getId());
        query.executeUpdate();
    }

    @Override
    public void updateForConfirmPaid(final OrderPaymentPo order) {
        Query query = getEntityManager()
                .createNativeQuery(
                        "update order_payment set payStatus=:payStatus ,paidTime=:paidTime,buyerPayAccount=:buyerPayAccount,tradeNo=:tradeNo where id=:id")
                .setParameter("payStatus", order.getPayStatus()).setParameter("paidTime", order.getPaidTime())
                .setParameter("buyerPayAccount", order.getBuyerPayAccount())
                .setParameter("tradeNo", order.getTradeNo())
                .setParameter("id", order.getId());
        query.executeUpdate();
    }

}
