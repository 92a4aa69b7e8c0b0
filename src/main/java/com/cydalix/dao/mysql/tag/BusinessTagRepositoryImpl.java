package com.cydalix.dao.mysql.tag;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

/**
 * 商圈 自定义查询实现
 */
public class BusinessTagRepositoryImpl extends CommonManageAbleDao implements BusinessTagDao {
}
