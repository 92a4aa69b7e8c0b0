/*
 * Read view of an order: its code, texts and shop, plus boolean flags for the actions allowed on
 * it; setOrderCode is its only setter.
 */
package com.cydalix.common.model;

public interface IOrder {

    interface PaymentType {

        int PAY_ONLINE = 1;
    }

    String getOrderCode();

    void setOrderCode(String orderCode);

    String getStatusDesc();

    String getSubject();

    String getDetail();

    Long getShopId();

    boolean isCancelable();

    boolean isManageCancelable();

    boolean isRejectable();

    boolean isRefundable();

    boolean isPayTimeout();

    boolean isConfirmable();

    boolean isContact();

    boolean isBuyAgain();

    String getStatusName();

    boolean isCanApplyRefund();

    boolean isCanSyncOms();
}
