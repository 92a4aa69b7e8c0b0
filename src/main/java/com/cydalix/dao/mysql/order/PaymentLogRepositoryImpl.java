/*
 * Implements the empty PaymentLogDao on top of CommonManageAbleDao and adds no queries.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

public class PaymentLogRepositoryImpl  extends CommonManageAbleDao implements PaymentLogDao {
}
