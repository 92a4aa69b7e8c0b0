package com.cydalix.common.vo.payment;

import java.io.Serializable;

/**
 * Serializable marker interface with no methods, implemented by the payment response classes.
 */
public interface PaymentResVo extends Serializable {

}
