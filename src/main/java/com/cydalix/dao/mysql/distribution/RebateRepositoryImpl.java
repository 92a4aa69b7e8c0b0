package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import org.springframework.stereotype.Repository;

/**
 * @ClassName: RebateRepositoryImpl
 */
@Repository("rebateRepositoryImpl")
public class RebateRepositoryImpl extends CommonManageAbleDao implements RebateDao {

    
}
