/*
 * Holds a single price on/off status, starting as CommonStatus.ENABLE, in a bean extending
 * AbstractRedisObj.
 */
package com.cydalix.common.ro.config;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.ro.AbstractRedisObj;

public class PriceConfigRo extends AbstractRedisObj{

    /**
     * 报价开关
     */
    private CommonStatus priceStatus = CommonStatus.ENABLE;


    public CommonStatus getPriceStatus() {
        return priceStatus;
    }

    /**
     * Assigns as given, so null replaces the ENABLE default.
     */
    public void setPriceStatus(CommonStatus priceStatus) {
        this.priceStatus = priceStatus;
    }
}
