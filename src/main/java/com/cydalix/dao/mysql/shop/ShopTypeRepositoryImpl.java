package com.cydalix.dao.mysql.shop;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

/**
 * 商户类型扩展
 */
public class ShopTypeRepositoryImpl extends CommonManageAbleDao implements ShopTypeDao {


}
