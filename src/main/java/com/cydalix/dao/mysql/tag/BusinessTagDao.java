package com.cydalix.dao.mysql.tag;

import org.springframework.data.repository.NoRepositoryBean;

/**
 * 商圈 自定义查询
 */
@NoRepositoryBean
public interface BusinessTagDao {
}
