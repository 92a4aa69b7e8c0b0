/*
 * Builds a Region from any IRegion through the inherited copy method and marks it as an
 * AreaDomainObject.
 */
package com.cydalix.common.vo.geo;

import com.cydalix.common.model.IRegion;
import com.cydalix.vo.geo.Region;

public class RegionVo extends Region implements AreaDomainObject {
    private static final long serialVersionUID = 826864027635089552L;

    public RegionVo(IRegion region) {
        copy(region);
    }
}
