/*
 * Repository for ThemeGoodsInfo keyed by Long, adding nothing to CommonRepository's operations.
 */
package com.cydalix.dao.mysql.theme;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.theme.ThemeGoodsInfo;

public interface ThemeGoodsRepository extends CommonRepository<ThemeGoodsInfo,Long> {

}
