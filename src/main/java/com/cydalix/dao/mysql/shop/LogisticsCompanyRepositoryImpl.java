/*
 * Empty custom implementation that supplies the LogisticsCompanyDao fragment.
 */
package com.cydalix.dao.mysql.shop;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import org.springframework.stereotype.Repository;

@Repository
public class LogisticsCompanyRepositoryImpl extends CommonManageAbleDao implements LogisticsCompanyDao {
}
