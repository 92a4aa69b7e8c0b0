/*
 * Read-only row for a product export, with four String fields set once by the constructor; status
 * is a String here, unlike the Integer status codes of the price classes.
 */
package com.cydalix.common.vo.product;

/**
 * 导出的商品基本信息
 */
public class ProductExportVo {

    private String centerId;

    private String name;

    private String origin;

    private String status;

    public ProductExportVo(String centerId, String name, String origin, String status) {
        this.centerId = centerId;
        this.name = name;
        this.origin = origin;
        this.status = status;
    }

    public String getCenterId() {
        return centerId;
    }

    public String getName() {
        return name;
    }

    public String getOrigin() {
        return origin;
    }

    public String getStatus() {
        return status;
    }
}
