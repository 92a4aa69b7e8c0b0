/*
 * Carries one product's per-company record, linking productId to companyId with a warehouse price,
 * a common status, a sale status and a real quantity. New instances start enabled and in the
 * wait-for-sale status. isOnline reads the sale status, and toString reflects over all fields.
 */
package com.cydalix.common.ro.product;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.product.ProductStatus;
import com.cydalix.common.ro.AbstractRedisObj;

import java.util.Objects;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ProductCompanyRo extends AbstractRedisObj {

    private Long id;

    private Long productId;

    private Long companyId;

    private Integer warehousePrice;

    /**
     * Defaults to the enabled value, so a freshly built record counts as enabled until a setter
     * overwrites it.
     */
    private Integer commonStatus = CommonStatus.ENABLE.getValue();

    /**
     * Starts as wait-for-sale, so isOnline reports false until status is set to the on-sale value.
     */
    private Integer status = ProductStatus.WAIT_FOR_SALE.getValue();

    private Integer realQuantity;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Integer getWarehousePrice() {
        return warehousePrice;
    }

    public void setWarehousePrice(Integer warehousePrice) {
        this.warehousePrice = warehousePrice;
    }

    public Integer getCommonStatus() {
        return commonStatus;
    }

    public void setCommonStatus(Integer commonStatus) {
        this.commonStatus = commonStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(Integer realQuantity) {
        this.realQuantity = realQuantity;
    }

    public Boolean isOnline() {
        // Objects.equals makes a null status compare false, so this never returns null despite the
        // boxed Boolean type.
        return Objects.equals(status, ProductStatus.ON_SALE.getValue());
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
