/*
 * Spring repository bean that implements the empty loan DAO interface on the CommonManageAbleDao
 * base class.
 */
package com.cydalix.dao.mysql.zsgf;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import org.springframework.stereotype.Repository;

@Repository
public class ZsgfLoanRepositoryImpl extends CommonManageAbleDao implements ZsgfLoanDao {
}
