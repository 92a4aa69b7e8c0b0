/*
 * Holds a store-area row's id plus the names and ids of its store and area, set once in the
 * constructor and read through getters only.
 */
package com.cydalix.common.vo.depot;

public class StoreAreaVo {

    private Integer id;

    private String storeName;

    private String areaName;

    private Integer areaId;

    private Integer storeId;

    /**
     * The argument order is id, storeName, areaName, areaId, storeId; the two names, or any of the
     * three Integers, can be swapped without a compile error.
     */
    public StoreAreaVo(Integer id, String storeName, String areaName, Integer areaId, Integer storeId) {
        this.id = id;
        this.storeName = storeName;
        this.areaName = areaName;
        this.areaId = areaId;
        this.storeId = storeId;
    }

    public Integer getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public Integer getStoreId() {
        return storeId;
    }
}
