/*
 * Builds a Province from any IProvince by passing it to the inherited copy method, and marks it as
 * an AreaDomainObject.
 */
package com.cydalix.common.vo.geo;

import com.cydalix.common.model.geo.IProvince;
import com.cydalix.vo.geo.Province;

public class ProvinceVo extends Province implements AreaDomainObject {
    private static final long serialVersionUID = 8233490328128668049L;

    public ProvinceVo(IProvince province) {
        this.copy(province);
    }
}
