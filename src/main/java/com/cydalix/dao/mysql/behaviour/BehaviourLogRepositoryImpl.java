/*
 * Empty BehaviourLogDao implementation whose inherited behaviour comes only from
 * CommonManageAbleDao.
 */
package com.cydalix.dao.mysql.behaviour;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

public class BehaviourLogRepositoryImpl extends CommonManageAbleDao implements BehaviourLogDao {
}
