/*
 * Reduces a price-tag persistence object to its id and returns null for a null input, as a Guava
 * Function.
 */
package com.cydalix.common.transformer.tag;

import com.cydalix.common.po.tag.PriceTagPo;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * <p/>
 * 价格标签PO转为标签id
 */
public class PriceTagPoToPriceTagId implements Function<PriceTagPo, Integer>,
        Serializable {

    @Override
    public Integer apply(PriceTagPo po) {
        return po == null ? null : po.getId();
    }

}
