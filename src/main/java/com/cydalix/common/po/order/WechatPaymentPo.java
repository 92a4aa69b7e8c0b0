/*
 * Stores a payment in the payment_wechat table and returns the inherited totalFee as text via
 * String.valueOf.
 */
package com.cydalix.common.po.order;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "payment_wechat")
public class WechatPaymentPo extends PaymentPo {

    @Override
    public String getPayAmount() {
        return String.valueOf(totalFee);
    }
}
