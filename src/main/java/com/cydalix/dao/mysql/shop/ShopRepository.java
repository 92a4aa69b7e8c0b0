package com.cydalix.dao.mysql.shop;

import com.cydalix.common.po.shop.ShopPo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * 店铺仓库，由 ShopPoRepository 实现
 */
@NoRepositoryBean
public interface ShopRepository extends JpaRepository<ShopPo, Long> {
}
