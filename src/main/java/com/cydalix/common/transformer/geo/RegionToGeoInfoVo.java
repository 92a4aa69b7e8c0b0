/*
 * Turns a RegionPo into a GeoInfoVo tagged "region", always under the fixed parent id 1 named
 * "全国"; a null input yields an empty GeoInfoVo.
 */
package com.cydalix.common.transformer.geo;

import com.cydalix.common.po.geo.RegionPo;
import com.cydalix.common.vo.geo.GeoInfoVo;
import com.google.common.base.Function;

import java.io.Serializable;

public class RegionToGeoInfoVo implements Function<RegionPo,GeoInfoVo>,Serializable{

    @Override
    public GeoInfoVo apply(RegionPo po) {
        if(po==null)return new GeoInfoVo();
        GeoInfoVo vo = new GeoInfoVo();
        // The parent is a constant rather than a value read from the po, so every region converts
        // with the same parent.
        vo.setParentId(1);
        vo.setParentName("全国");
        vo.setId(po.getId());
        vo.setName(po.getName());
        vo.setVoType("region");
        vo.setStatus(po.getStatus());
        vo.setDescription(po.getDescription());
        vo.setIdx(po.getIdx());
        vo.setCode(po.getCode());
        vo.setbaiduName(po.getBaiduname());
        vo.setWeight(po.getWeight());
        return vo;
    }

}
