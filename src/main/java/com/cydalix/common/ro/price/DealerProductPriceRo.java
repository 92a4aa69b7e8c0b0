/*
 * Redis hash object holding only a Long id, stored as decimal text.
 */
package com.cydalix.common.ro.price;

import com.cydalix.common.ro.AbstractRedisObj;

public class DealerProductPriceRo extends AbstractRedisObj {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
