/*
 * Turns a CityPo into a GeoInfoVo tagged with voType "city", copying its own fields and taking the
 * parent name from its province.
 */
package com.cydalix.common.transformer.geo;

import com.cydalix.common.po.geo.CityPo;
import com.cydalix.common.vo.geo.GeoInfoVo;
import com.google.common.base.Function;

import java.io.Serializable;

public class CityToGeoInfoVo implements Function<CityPo, GeoInfoVo>, Serializable {

    @Override
    public GeoInfoVo apply(CityPo po) {
        // A null input yields an empty GeoInfoVo rather than null.
        if(po==null)return new GeoInfoVo();
        GeoInfoVo vo = new GeoInfoVo();
        vo.setParentId(po.getParentId());
        // The province is read without a null check, so a city passed here needs its province set.
        vo.setParentName(po.getProvince().getName());
        vo.setId(po.getId());
        vo.setName(po.getName());
        vo.setVoType("city");
        vo.setStatus(po.getStatus());
        vo.setDescription(po.getDescription());
        vo.setIdx(po.getIdx());
        vo.setCode(po.getCode());
        vo.setbaiduName(po.getBaiduname());
        vo.setWeight(po.getWeight());
        return vo;
    }

}
