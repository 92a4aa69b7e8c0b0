/*
 * Maps a price tag persistence object to its read object, reducing its category reference to the
 * category id. A null input gives null.
 */
package com.cydalix.common.transformer.product;

import com.cydalix.common.po.tag.PriceTagPo;
import com.cydalix.common.ro.product.PriceTagRo;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * 类PriceTagPo到PriceTagRo的变形
 */
public class PriceTagPoToPriceTagRo implements Function<PriceTagPo, PriceTagRo>, Serializable {

    @Override
    public PriceTagRo apply(final PriceTagPo po) {
        PriceTagRo ro = null;

        if (po != null) {
            ro = new PriceTagRo();
            ro.setId(po.getId());
            // The category is read without a null check, so every non-null tag must have a
            // category.
            ro.setCategoryId(po.getCategory().getId());
            ro.setName(po.getName());
            ro.setWeight(po.getWeight());
        }

        return ro;
    }
}
