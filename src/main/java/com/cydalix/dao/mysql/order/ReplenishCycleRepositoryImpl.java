/*
 * Spring bean implementing the empty ReplenishCycleDao on top of CommonManageAbleDao; it adds no
 * methods.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import org.springframework.stereotype.Repository;

@Repository
public class ReplenishCycleRepositoryImpl extends CommonManageAbleDao implements ReplenishCycleDao {
}
