/*
 * Empty implementation of ProductLimitQuantityDao that inherits entity-manager access from
 * CommonManageAbleDao.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

public class ProductLimitQuantityRepositoryImpl extends CommonManageAbleDao implements ProductLimitQuantityDao {
}
