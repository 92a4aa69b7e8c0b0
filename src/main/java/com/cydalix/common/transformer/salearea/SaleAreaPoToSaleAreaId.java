/*
 * Reduces a sales-area persistence object to its id and passes null through as null, so it can be
 * used wherever a Guava Function is expected.
 */
package com.cydalix.common.transformer.salearea;

import com.cydalix.common.po.product.SaleAreaPo;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * <p/>
 * 销售区域PO转为id
 */
public class SaleAreaPoToSaleAreaId implements Function<SaleAreaPo, Integer>,
        Serializable {

    @Override
    public Integer apply(SaleAreaPo po) {
        return po == null ? null : po.getId();
    }

}
