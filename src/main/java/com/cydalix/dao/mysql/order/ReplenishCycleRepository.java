/*
 * Repository for ReplenishCyclePo with Long ids that reads the single cycle whose status is 1 and
 * switches status flags with bulk JPQL updates. To enable exactly one cycle, call
 * updateDisableReplenishCyclePos and then updateReplenishCycleEnablePoById in one transaction. If
 * several rows have status 1, the single-result finder throws instead of returning one.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.order.ReplenishCyclePo;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ReplenishCycleRepository extends CommonRepository<ReplenishCyclePo,Long> , ReplenishCycleDao{
    /**
     * 查找开放的 门店补货周期
     * 返回null 或者 返回 一个实例
     */
    @Query("From ReplenishCyclePo where status=1")
    ReplenishCyclePo findReplenishCyclePoEnable();

    /**
     * 开启补货周期
     */
    @Query("update ReplenishCyclePo set status =1 where id = ?1")
    @Modifying
    void updateReplenishCycleEnablePoById(Long id);

    /**
     * 关闭所有补货周期
     */
    @Query("update ReplenishCyclePo set status =0 ")
    @Modifying
    void updateDisableReplenishCyclePos();
}
