/*
 * Flattens a DepotPo into a DepotRo as a Guava Function. Scalar fields are copied directly, while
 * the province, city, district, company and warehouse references are reduced to their ids.
 */
package com.cydalix.common.transformer.depot;

import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.ro.depot.DepotRo;
import com.google.common.base.Function;

import java.io.Serializable;

public class DepotPoToDepotRo implements Function<DepotPo, DepotRo>, Serializable {

    @Override
    public DepotRo apply(DepotPo po) {
        // A null depot maps to null, not to an empty DepotRo.
        if (po == null) {
            return null;
        }
        DepotRo depotRo = new DepotRo();
        depotRo.setId(po.getId());
        depotRo.setMcuCode(po.getMcuCode());
        depotRo.setName(po.getName());
        depotRo.setAddress(po.getAddress());
        depotRo.setDepotLongitude(po.getDepotLongitude());
        depotRo.setDepotLatitude(po.getDepotLatitude());
        // Each related entity may be absent; the ternary then stores a null id instead of
        // dereferencing the missing object.
        depotRo.setProvinceId(po.getProvince() == null ? null : po.getProvince().getId());
        depotRo.setCityId(po.getCity() == null ? null : po.getCity().getId());
        depotRo.setDistrictId(po.getDistrict() == null ? null : po.getDistrict().getId());
        depotRo.setDepotType(po.getDepotType());
        depotRo.setAuditStatus(po.getAuditStatus());
        depotRo.setAreaNo(po.getAreaNo());
        depotRo.setCompanyId(po.getCompany() == null ? null : po.getCompany().getId());
        depotRo.setWarehouseId(po.getWarehouse() == null ? null : po.getWarehouse().getId());
        return depotRo;
    }
}
