package com.cydalix.dao.mysql.theme;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.theme.ThemePO;

/**
 * 主题操作类
 */

public interface ThemeRepository extends CommonRepository<ThemePO, Long> {
}
