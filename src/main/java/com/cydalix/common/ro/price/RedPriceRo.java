/*
 * Redis hash object identified by area code and product code, with a Long redPrice and no id
 * field.
 */
package com.cydalix.common.ro.price;

import com.cydalix.common.ro.AbstractRedisObj;

public class RedPriceRo extends AbstractRedisObj {

    private String areaCode;

    private String productCode;

    /**
     * Stored as decimal text and read back with Long.valueOf, so non-numeric stored text fails to
     * load.
     */
    private Long redPrice;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Long getRedPrice() {
        return redPrice;
    }

    public void setRedPrice(Long redPrice) {
        this.redPrice = redPrice;
    }
}
