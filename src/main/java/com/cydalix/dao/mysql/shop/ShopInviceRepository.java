package com.cydalix.dao.mysql.shop;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.shop.ShopInvoicePo;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * 店铺发票 dao 实现
 */
@Repository
public interface ShopInviceRepository extends CommonRepository<ShopInvoicePo, Long> {

    /**
     * 按用户id把所有deaultDetail修改为0（false 非默认值）
     *
     * @param userId 用户id
     */
    @Modifying
    @Transactional
    @Query("UPDATE ShopInvoicePo SET defaultDetail = 0 WHERE userId = :userId")
    void updateNotDefaultDetailByUserId(@Param("userId") Long userId);

    /**
     * 通过用户id 查询用户的发票详情列表
     * @param userId 用户id
     */
    @Query("from ShopInvoicePo where userId = :userId  ORDER BY defaultDetail DESC ,modifyTime DESC")
    List<ShopInvoicePo> findByUserId(@Param("userId") Long userId);

    /**
     * 通过发票 id把一个发票修改为默认发票
     *
     * @param id 发票id
     */
    @Modifying
    @Transactional
    @Query("UPDATE ShopInvoicePo SET defaultDetail = 1 WHERE id = :id")
    void updateDefaultDetail(@Param("id") Long id);



}
