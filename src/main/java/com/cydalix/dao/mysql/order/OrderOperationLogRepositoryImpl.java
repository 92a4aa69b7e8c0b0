/*
 * Implements the empty OrderOperationLogDao on CommonManageAbleDao and defines no queries.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

public class OrderOperationLogRepositoryImpl extends CommonManageAbleDao implements
        OrderOperationLogDao {

}
