package com.cydalix.dao.mysql.shop;

import org.springframework.data.repository.NoRepositoryBean;

/**
 * 商户扩展接口
 */
@NoRepositoryBean
public interface ShopTypeDao {
}
