/*
 * Maps the payment_alipay table, which uses PaymentPo's fields.
 */
package com.cydalix.common.po.order;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "payment_alipay")
public class AlipayPaymentPo extends PaymentPo {

    /**
     * Shifts totalFee two decimal places left, so 1999 gives "19.99".
     */
    @Override
    public String getPayAmount() {
        return new BigDecimal(totalFee).movePointLeft(2).toString();
    }
}
