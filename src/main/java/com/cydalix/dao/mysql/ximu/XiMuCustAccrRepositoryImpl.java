package com.cydalix.dao.mysql.ximu;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import org.springframework.stereotype.Repository;

/**
 * Explicit bean name; the class adds nothing beyond CommonManageAbleDao.
 */
@Repository("xiMuCustAccrRepositoryImpl")
public class XiMuCustAccrRepositoryImpl extends CommonManageAbleDao implements XiMuCustAccrDao {

}
