package com.cydalix.dao.mysql.shop;

import com.cydalix.common.po.shop.ShopPo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * 店铺管理多继承的接口类
 */
@Repository
public interface ShopPoRepository extends JpaRepository<ShopPo, Long>,ShopTypeDao,JpaSpecificationExecutor<ShopPo>,ShopRepository{

    /**
     * 根据店铺类型ID查找店铺
     * @param shopTypeId
     * @return
     */
    List<ShopPo> getByShopType_Id(Long shopTypeId);
}
