/*
 * Builds a District from any IDistrict through the inherited copy method and marks it as an
 * AreaDomainObject.
 */
package com.cydalix.common.vo.geo;

import com.cydalix.common.model.geo.IDistrict;
import com.cydalix.vo.geo.District;

public class DistrictVo extends District implements AreaDomainObject {
    private static final long serialVersionUID = -5795300941276517195L;

    public DistrictVo(IDistrict district) {
        copy(district);
    }

}
