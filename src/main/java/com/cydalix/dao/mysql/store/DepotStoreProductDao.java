package com.cydalix.dao.mysql.store;

import com.cydalix.common.vo.store.DepotStoreProductVo;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;

/**
 * 仓库商品扩展接口
 */
@NoRepositoryBean
public interface DepotStoreProductDao {
    /**
     * 查询仓库商品的库存信息
     * @return
     */
    List<DepotStoreProductVo> findDepotStoreProduct();

    /**
     * 根据商品ID查询库存
     * @param productId
     * @return
     */
    Integer findSumStoreByProductId(Long productId);
}
