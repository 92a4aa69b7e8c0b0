/*
 * Read-only stock row for one product in a depot, set once through its seven-argument constructor
 * and exposed through getters.
 */
package com.cydalix.common.vo.store;

/**
 * 仓库商品库存
 */
public class DepotStoreProductVo {

    private Long id;

    /**
     * store and allStore are separate Integer counts passed in; neither is derived from the other
     * here, so nothing keeps store within allStore.
     */
    private Integer store;

    private String productBn;

    private String productName;

    private String depotName;

    /**
     * A String, unlike the Integer status fields of the price classes.
     */
    private String status;

    private Integer allStore;

    public DepotStoreProductVo(Long id, Integer store, String productBn, String productName, String depotName, String status,
            Integer allStore) {
        this.id = id;
        this.store = store;
        this.productBn = productBn;
        this.productName = productName;
        this.depotName = depotName;
        this.status = status;
        this.allStore = allStore;
    }

    public Long getId() {
        return id;
    }

    public Integer getStore() {
        return store;
    }

    public String getProductBn() {
        return productBn;
    }

    public String getProductName() {
        return productName;
    }

    public String getDepotName() {
        return depotName;
    }

    public String getStatus() {
        return status;
    }

    public Integer getAllStore() {
        return allStore;
    }
}
