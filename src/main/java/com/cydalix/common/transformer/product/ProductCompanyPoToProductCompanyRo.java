/*
 * Maps a company-specific product record to its read object, reducing the product and company
 * references to their ids.
 */
package com.cydalix.common.transformer.product;

import com.cydalix.common.po.product.ProductCompanyPo;
import com.cydalix.common.ro.product.ProductCompanyRo;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * company的商品po到ro的映射
 */
public class ProductCompanyPoToProductCompanyRo implements Function<ProductCompanyPo, ProductCompanyRo>,
        Serializable {

    @Override
    public ProductCompanyRo apply(final ProductCompanyPo po) {
        // The object is created before the null check, so a null input returns an empty object
        // rather than null, unlike the other transformers here.
        ProductCompanyRo ro = new ProductCompanyRo();
        if (po != null) {
            ro.setId(po.getId());
            ro.setProductId(po.getProduct().getId());
            ro.setCompanyId(po.getCompany().getId());
            ro.setRealQuantity(po.getRealQuantity());
            ro.setStatus(po.getStatus());
        }

        return ro;
    }
}
