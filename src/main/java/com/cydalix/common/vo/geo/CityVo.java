/*
 * Builds a City from any ICity through the inherited copy method and marks it as an
 * AreaDomainObject.
 */
package com.cydalix.common.vo.geo;

import com.cydalix.common.model.geo.ICity;
import com.cydalix.vo.geo.City;

public class CityVo extends City implements AreaDomainObject {
    private static final long serialVersionUID = -23057378150031780L;

    public CityVo(ICity city) {
        copy(city);
    }

}
