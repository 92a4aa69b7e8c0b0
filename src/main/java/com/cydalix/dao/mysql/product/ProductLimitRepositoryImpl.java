/*
 * Empty implementation of ProductLimitDao that inherits entity-manager access from
 * CommonManageAbleDao.
 */
package com.cydalix.dao.mysql.product;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

public class ProductLimitRepositoryImpl extends CommonManageAbleDao implements ProductLimitDao{
}
