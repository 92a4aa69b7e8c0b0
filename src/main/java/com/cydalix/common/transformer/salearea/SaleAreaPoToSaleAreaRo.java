/*
 * Copies a sales-area persistence object's id, code, name, description and status into a new
 * response object. A null input gives null rather than an empty object, and with no fields the
 * function can be shared freely.
 */
package com.cydalix.common.transformer.salearea;

import com.cydalix.common.po.product.SaleAreaPo;
import com.cydalix.common.ro.product.SaleAreaRo;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * <p/>
 * 销售区域PO转为RO
 */
public class SaleAreaPoToSaleAreaRo implements Function<SaleAreaPo, SaleAreaRo>,
        Serializable {

    @Override
    public SaleAreaRo apply(SaleAreaPo po) {
        SaleAreaRo ro = null;
        if (po != null) {
            ro = new SaleAreaRo();
            ro.setId(po.getId());
            ro.setCode(po.getCode());
            ro.setName(po.getName());
            ro.setDescription(po.getDescription());
            ro.setStatus(po.getStatus());
        }
        return ro;
    }

}
