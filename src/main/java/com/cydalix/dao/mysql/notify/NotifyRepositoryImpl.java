/*
 * Implements NotifyDao on the CommonManageAbleDao base without adding any methods.
 */
package com.cydalix.dao.mysql.notify;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

public class NotifyRepositoryImpl extends CommonManageAbleDao implements NotifyDao {

}
