/*
 * Turns a ProvincePo into a GeoInfoVo tagged "province". Its parent comes from the province's
 * region, or from a fixed fallback when no parent id is set, and a null input yields an empty
 * GeoInfoVo.
 */
package com.cydalix.common.transformer.geo;

import com.cydalix.common.po.geo.ProvincePo;
import com.cydalix.common.vo.geo.GeoInfoVo;
import com.google.common.base.Function;

import java.io.Serializable;

public class ProvinceToGeoInfoVo implements Function<ProvincePo, GeoInfoVo>, Serializable {

    @Override
    public GeoInfoVo apply(ProvincePo po) {
        if(po==null)return new GeoInfoVo();
        GeoInfoVo vo = new GeoInfoVo();
        // With no parentId the region is not consulted and the parent becomes id 8 named "其他";
        // otherwise the parent name is read from getRegion(), which must then be non-null.
        if(po.getParentId()==null){
            vo.setParentId(8);
            vo.setParentName("其他");
        }else {
            vo.setParentId(po.getParentId());
            vo.setParentName(po.getRegion().getName());
        }
        vo.setId(po.getId());
        vo.setName(po.getName());
        vo.setVoType("province");
        vo.setStatus(po.getStatus());
        vo.setDescription(po.getDescription());
        vo.setIdx(po.getIdx());
        vo.setCode(po.getCode());
        vo.setbaiduName(po.getBaiduname());
        vo.setWeight(po.getWeight());
        return vo;
    }

}
