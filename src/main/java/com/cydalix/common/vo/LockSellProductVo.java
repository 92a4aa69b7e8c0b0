/*
 * Result row for a lock-sale product page query. It holds the warehouse, product ID and name,
 * sales count, and the start and end timestamps of a logical lock. Values are only stored and
 * returned through getters and setters, with no checks. Any field may be null, and nothing ensures
 * that the lock start comes before its end.
 */
package com.cydalix.common.vo;

import java.sql.Timestamp;

/**
 * 定义锁销售商品页面查询结果的vo类
 */
public class LockSellProductVo {
    /**分仓*/
    private String centerId;
    /** 商品的ID */
    private Long id;
    /** 商品的名字 */
    private String name;
    /*销售数量*/
    private Integer salesVolume;
    /** 逻辑锁定的开始时间 */
    private Timestamp lockStartTime;
    /** 逻辑锁定的结束时间 */
    private Timestamp lockEndTime;

    public Integer getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(Integer salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Timestamp getLockStartTime() {
        return lockStartTime;
    }

    public void setLockStartTime(Timestamp lockStartTime) {
        this.lockStartTime = lockStartTime;
    }

    public Timestamp getLockEndTime() {
        return lockEndTime;
    }

    public void setLockEndTime(Timestamp lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

}
