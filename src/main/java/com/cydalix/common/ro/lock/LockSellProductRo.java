/*
 * Holds a product id together with the start and end Timestamps of a sell lock, as a mutable bean
 * extending AbstractRedisObj.
 */
package com.cydalix.common.ro.lock;

import com.cydalix.common.ro.AbstractRedisObj;

import java.sql.Timestamp;

public class LockSellProductRo extends AbstractRedisObj{

    private Long productId;

    private Timestamp lockStartTime;

    private Timestamp lockEndTime;

    /**
     * Stores the Timestamp references as passed. It does not check for null or that the start
     * comes before the end.
     */
    public LockSellProductRo(Long productId, Timestamp lockStartTime, Timestamp lockEndTime) {
        this.productId = productId;
        this.lockStartTime = lockStartTime;
        this.lockEndTime = lockEndTime;
    }

    /**
     * Leaves productId and both times null until the setters are called.
     */
    public LockSellProductRo() {
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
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
