package com.cydalix.dao.mysql.theme;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import org.springframework.stereotype.Repository;

/**
 * Spring bean extending CommonManageAbleDao for ThemeGoodsDao, with no members of its own.
 */
@Repository
public class ThemeGoodsRepositoryImpl extends CommonManageAbleDao implements ThemeGoodsDao {
}
