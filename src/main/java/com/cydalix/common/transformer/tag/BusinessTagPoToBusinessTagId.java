/*
 * Reduces a business-tag persistence object to its id, passing null through as null, in the form
 * of a Guava Function.
 */
package com.cydalix.common.transformer.tag;

import com.cydalix.common.po.tag.BusinessTagPo;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * <p/>
 * 商家标签PO转为标签id
 */
public class BusinessTagPoToBusinessTagId implements
        Function<BusinessTagPo, Integer>, Serializable {

    @Override
    public Integer apply(BusinessTagPo po) {
        return po == null ? null : po.getId();
    }

}
