package com.cydalix.dao.mysql.distribution;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import org.springframework.stereotype.Repository;

/**
 * @ClassName: ScaleRepositoryImpl
 */
@Repository
public class ScaleRepositoryImpl extends CommonManageAbleDao implements ScaleDao {

}
