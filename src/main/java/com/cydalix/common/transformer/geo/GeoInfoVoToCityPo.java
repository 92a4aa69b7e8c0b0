/*
 * Builds a CityPo from a GeoInfoVo as a Guava Function, copying eight shared fields; parentId,
 * parentName and voType are not carried over.
 */
package com.cydalix.common.transformer.geo;

import com.cydalix.common.po.geo.CityPo;
import com.cydalix.common.vo.geo.GeoInfoVo;
import com.google.common.base.Function;

import java.io.Serializable;

public class GeoInfoVoToCityPo implements Function<GeoInfoVo,CityPo>,Serializable{

    @Override
    public CityPo apply(GeoInfoVo vo) {
        // The po is created before the null check, so a null input returns an empty CityPo rather
        // than null.
        CityPo po = new CityPo();
        if (vo == null) {
            return po;
        }
        po.setId(vo.getId());
        po.setCode(vo.getCode());
        po.setIdx(vo.getIdx());
        po.setWeight(vo.getWeight());
        po.setName(vo.getName());
        po.setBaiduname(vo.getbaiduName());
        po.setDescription(vo.getDescription());
        po.setStatus(vo.getStatus());
        return po;
    }

}
