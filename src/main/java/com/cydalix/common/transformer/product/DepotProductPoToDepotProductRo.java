/*
 * Converts a depot-product persistence object into its read object. The depot and product
 * references are reduced to their ids, and the code chooses which status to report as the company
 * status. A null input yields null.
 */
package com.cydalix.common.transformer.product;

import com.cydalix.common.po.depot.DepotType;
import com.cydalix.common.po.product.DepotProductPo;
import com.cydalix.common.ro.product.DepotProductRo;
import com.google.common.base.Function;

import java.io.Serializable;

public class DepotProductPoToDepotProductRo implements Function<DepotProductPo, DepotProductRo>, Serializable {
    @Override
    public DepotProductRo apply(final DepotProductPo po) {
        DepotProductRo ro = null;

        if (po != null) {
            ro = new DepotProductRo();
            // The depot may be absent, so its id is guarded. The product reference is read
            // directly, so every non-null depot product must have a product.
            ro.setDepotId(po.getDepot() == null ? null : po.getDepot().getId());
            ro.setProductId(po.getProduct().getId());
            ro.setDepotPrice(po.getDepotPrice());
            ro.setCostPrice(po.getCostPrice());
            ro.setSalePrice(po.getSalePrice());
            ro.setLastUpdateTime(po.getLastUpdateTime());
            ro.setShowQuantity(po.getShowQuantity());
            ro.setRealQuantity(po.getRealQuantity());
            ro.setStatus(po.getStatus());
            // For a virtual depot, the company status mirrors the depot product's own status. For
            // any other depot type, or no depot, the stored company status is copied.
            if (po.getDepot() != null
                    && po.getDepot().getDepotType() == DepotType.DEPOT_TYPE_VIRTUAL) {
                ro.setCompanyStatus(po.getStatus());
            } else {
                ro.setCompanyStatus(po.getCompanyStatus());
            }
        }

        return ro;
    }
}
