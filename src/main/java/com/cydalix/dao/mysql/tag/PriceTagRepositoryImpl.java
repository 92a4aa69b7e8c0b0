package com.cydalix.dao.mysql.tag;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

/**
 * 价格标签 自定义查询实现
 */
public class PriceTagRepositoryImpl extends CommonManageAbleDao implements PriceTagDao {
}
