/*
 * Holds a single OMS stock on/off status, starting as CommonStatus.ENABLE, in a bean extending
 * AbstractRedisObj.
 */
package com.cydalix.common.ro.config;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.ro.AbstractRedisObj;

public class StockConfigRo extends AbstractRedisObj {
    /**
     * OMS库存开关
     * */
    private CommonStatus omsStockStatus = CommonStatus.ENABLE;

    public CommonStatus getOmsStockStatus() {
        return omsStockStatus;
    }

    /**
     * Assigns as given, so null replaces the ENABLE default.
     */
    public void setOmsStockStatus(CommonStatus omsStockStatus) {
        this.omsStockStatus = omsStockStatus;
    }
}
