package com.cydalix.dao.mysql.store;

import com.cydalix.common.po.depot.DepotStoreProductPo;
import com.cydalix.dao.mysql.CommonJpaRepository;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * 仓库商品
 */
@Repository
public interface DepotStoreProductRepository extends CommonJpaRepository<DepotStoreProductPo, Long>, DepotStoreProductDao {
    /**
     * 根据仓库id和商品id查询仓库商品信息
     * @param depotId
     * @param productId
     * @return
     */
    @Query("from DepotStoreProductPo where depotId = :depotId and productId = :productId and status ='1'")
    List<DepotStoreProductPo> findDepotStoreProductByDepotIdAndProductId(@Param("depotId") Long depotId, @Param("productId") Long productId);

    /**
     * 根据id修改仓库商品库存
     * @param id
     * @param updateBy
     * @param store
     */
    @Modifying
    @Transactional
    @Query("update DepotStoreProductPo set store = :store , updateTime = now() , updateBy = :updateBy where id = :id")
    void updateStoreByIdAndStore(@Param("id")Long id,@Param("updateBy")String updateBy, @Param("store") Integer store);

    /**
     * 根据id删除仓库商品信息,修改状态
     * @param id
     */
    @Modifying
    @Transactional
    @Query("update DepotStoreProductPo set status = '2' , updateBy = :updateBy where id = :id")
    void deleteStoreById(@Param("id")Long id,@Param("updateBy")String updateBy);

    /**
     * 根据商品ID查询仓库里商品信息
     * @param productId
     * @return
     */
    @Query("from DepotStoreProductPo where productId = :productId and status ='1'")
    List<DepotStoreProductPo> findDepotStoreProductBydProductId(@Param("productId") Long productId);

    /**
     * 减少库存
     * @param id
     * @param store
     */
    @Modifying
    @Transactional
    @Query("update DepotStoreProductPo set store = store - :store , updateTime = now() where id = :id")
    void reduceStore(@Param("id")Long id, @Param("store")Integer store);

    /**
     * 增加库存
     * @param id
     * @param store
     */
    @Modifying
    @Transactional
    @Query("update DepotStoreProductPo set store = store + :store , updateTime = now() where id = :id")
    void incStore(@Param("id")Long id, @Param("store")Integer store);
}
