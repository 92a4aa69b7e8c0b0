/*
 * Reads and updates ShopDeliveryPo delivery records by shop, user, id and audit status, using both
 * derived finders and explicit JPQL. findByShopId and findByUserId return only rows with
 * auditStatus 20, listing the default record first and then the newest. deleteShopDetailById keeps
 * the row and only sets its auditStatus to 30. Each update is a @Modifying bulk JPQL statement, so
 * it changes the table directly and does not refresh ShopDeliveryPo instances already loaded in
 * the persistence context. updateAuditStatus returns the number of rows changed.
 */
package com.cydalix.dao.mysql.shop;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.shop.ShopDeliveryPo;

import java.util.Collection;
import java.util.List;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * updateNotDefaultDetail and updateNotDefaultDetailByUserId set defaultDetail to 0 on every row of
 * a shop or user, and updateDefaultDetail sets it to 1 on one id. To leave a single default, the
 * clear must run before the set; in the reverse order the new default is cleared too. Some queries
 * filter on the shopId field and others on the shop.id path. Every update except updateAuditStatus
 * carries javax.transaction.Transactional. The In finders match any status in the given
 * collection.
 */
@Repository
public interface ShopDeliveryRepository extends CommonRepository<ShopDeliveryPo, Long> {

    /**
     * 根据店铺ID和审核状态获取配送信息
     *
     * @param shopId
     * @param auditStatus
     * @return
     */
    List<ShopDeliveryPo> findByShopIdAndAuditStatusOrderByCreateTimeDesc(Long shopId, Integer auditStatus);

    /**
     * 根据店铺ID，审核状态列表，获取配送信息
     *
     * @param shopId
     * @param orderStatusInSend
     * @return
     */
    List<ShopDeliveryPo> findByShopIdAndAuditStatusInOrderByCreateTimeDesc(Long shopId, Collection<Integer> orderStatusInSend);

    /**
     * 根据审核状态获取配送信息
     *
     * @param auditStatuses
     * @return
     */
    List<ShopDeliveryPo> findByAuditStatusInOrderByCreateTimeDesc(Collection<Integer> auditStatuses);

    /**
     * 根据店铺信息获得全部配送信息
     *
     * @param id
     * @return
     */
    List<ShopDeliveryPo> findByShopIdOrderByIdDesc(Long id);

    /**
     * 根据店铺ID获取配送信息
     *
     * @param shopId
     * @return
     */
    @Query("from ShopDeliveryPo where shopId = :shopId and auditStatus = 20 ORDER BY defaultDetail DESC ,createTime DESC")
    List<ShopDeliveryPo> findByShopId(@Param("shopId") Long shopId);

    /**
     * 根据用户ID获取配送信息
     *
     * @param userId
     * @return
     */
    @Query("from ShopDeliveryPo where userId = :userId and auditStatus = 20 ORDER BY defaultDetail DESC ,createTime DESC")
    List<ShopDeliveryPo> findByUserId(@Param("userId") String userId);

    /**
     * 修改收获单状态
     * @param shopId
     * @return
     */
    @Modifying
    @Query("UPDATE ShopDeliveryPo SET auditStatus = :statusUpdateTo WHERE shop.id = :shopId AND auditStatus in :statusWillBeUpdate")
    Integer updateAuditStatus(@Param("shopId") Long shopId,
                              @Param("statusUpdateTo") Integer statusUpdateTo,
                              @Param("statusWillBeUpdate") List<Integer> statusWillBeUpdate);

    /**
     * 根据店铺修改收货人信息状态
     * @param shopId
     */
    @Modifying
    @Transactional
    @Query("UPDATE ShopDeliveryPo SET auditStatus = :auditStatus  WHERE shop.id = :shopId")
    void updateAuditStatusByShopId(@Param("shopId") Long shopId,
                                   @Param("auditStatus") Integer auditStatus);

    /**
     * 将收货人信息设置为删除
     *
     * @param id
     */
    @Modifying
    @Transactional
    @Query("UPDATE ShopDeliveryPo SET auditStatus = 30 WHERE id = :id")
    void deleteShopDetailById(@Param("id") Long id);

    /**
     * 根据店铺ID修改收货信息为非默认信息
     */
    @Modifying
    @Transactional
    @Query("UPDATE ShopDeliveryPo SET defaultDetail = 0 WHERE shop.id = :shopId")
    void updateNotDefaultDetail(@Param("shopId") Long shopId);

    /**
     * 根据用户ID修改收货信息为非默认信息
     */
    @Modifying
    @Transactional
    @Query("UPDATE ShopDeliveryPo SET defaultDetail = 0 WHERE userId = :userId")
    void updateNotDefaultDetailByUserId(@Param("userId") String userId);

    /**
     * 根据收货人ID修改收货信息为默认信息
     */
    @Modifying
    @Transactional
    @Query("UPDATE ShopDeliveryPo SET defaultDetail = 1 WHERE id = :id")
    void updateDefaultDetail(@Param("id") Long id);

    /**
     * 根据店铺ID查询收货人默认信息
     */
    @Query("from ShopDeliveryPo where shop.id = :shopId and defaultDetail = '1' ")
    List<ShopDeliveryPo> findDefaultByShopId(@Param("shopId") Long shopId);

    /**
     * 根据用户ID查询收货人默认信息
     */
    @Query("from ShopDeliveryPo where userId = :userId and defaultDetail = '1' ")
    List<ShopDeliveryPo> findDefaultByUserId(@Param("userId") String userId);
}
