package com.cydalix.dao.mysql.tag;

import org.springframework.data.repository.NoRepositoryBean;

/**
 * 价格标签自定义查询
 */
@NoRepositoryBean
public interface PriceTagDao {
}
