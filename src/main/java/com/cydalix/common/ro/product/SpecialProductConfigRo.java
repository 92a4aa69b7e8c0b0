/*
 * Pairs a product id with a delivery depot id, tagged by @Ro with the hash key prefix
 * "global:spacial_product" and the sort-set key "global:spacial_product:all"; it has only plain
 * accessors.
 */
package com.cydalix.common.ro.product;

import com.cydalix.common.ro.annotation.Ro;

/**
 * 特殊商品配置
 **/
@Ro(hashKeyPrefix = "global:spacial_product", idSortSetKey = "global:spacial_product:all")
public class SpecialProductConfigRo {
    private Long productId;
    private String deliveryDepotId;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getDeliveryDepotId() {
        return deliveryDepotId;
    }

    public void setDeliveryDepotId(String deliveryDepotId) {
        this.deliveryDepotId = deliveryDepotId;
    }
}
