/*
 * Carries the optional filters of a depot query (city ids, name, depot type and enable status),
 * each null when unset.
 */
package com.cydalix.common.vo.depot;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.depot.DepotType;

import java.util.List;

public class DepotQueryReqVo {

    /**
     * The setter keeps the caller's list itself, so later changes to that list show through here;
     * an empty list and null are distinct values.
     */
    private List<Integer> cityIds;

    private String name;

    private DepotType depotType;

    private CommonStatus enableStatus;

    public List<Integer> getCityIds() {
        return cityIds;
    }

    public void setCityIds(List<Integer> cityIds) {
        this.cityIds = cityIds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DepotType getDepotType() {
        return depotType;
    }

    public void setDepotType(DepotType depotType) {
        this.depotType = depotType;
    }

    public CommonStatus getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(CommonStatus enableStatus) {
        this.enableStatus = enableStatus;
    }
}
