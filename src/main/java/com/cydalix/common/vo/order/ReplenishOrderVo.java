/*
 * Read-only replenishment order whose two constructors fill different fields; there are no
 * setters, so the remaining fields stay null.
 */
package com.cydalix.common.vo.order;

import java.math.BigInteger;
import java.util.Date;

public class ReplenishOrderVo {

    private BigInteger id;

    private BigInteger shopId;

    private String name;

    private Integer replenishStatus;

    private Date applyDate;

    /**
     * Short form taking only id, applyDate and status, so shopId and name stay null. Its argument
     * order differs from the long form, with the date before the status.
     */
    public ReplenishOrderVo(BigInteger id, Date applyDate, Integer replenishStatus) {
        this.id = id;
        this.applyDate = applyDate;
        this.replenishStatus = replenishStatus;
    }

    public ReplenishOrderVo(BigInteger id, BigInteger shopId, String name, Integer replenishStatus, Date applyDate) {
        this.id = id;
        this.shopId = shopId;
        this.name = name;
        this.replenishStatus = replenishStatus;
        this.applyDate = applyDate;
    }

    public BigInteger getId() {
        return id;
    }

    public BigInteger getShopId() {
        return shopId;
    }

    public String getName() {
        return name;
    }

    public Integer getReplenishStatus() {
        return replenishStatus;
    }

    public Date getApplyDate() {
        return applyDate;
    }
}
