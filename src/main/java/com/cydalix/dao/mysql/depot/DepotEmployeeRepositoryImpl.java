/*
 * Empty implementation of DepotEmployeeDao that inherits the shared CommonManageAbleDao base.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

public class DepotEmployeeRepositoryImpl extends CommonManageAbleDao implements DepotEmployeeDao {
}
