/*
 * Joins IArea and DomainObject into one type for area values, adding no members of its own.
 */
package com.cydalix.common.vo.geo;

import com.cydalix.common.model.geo.IArea;
import com.cydalix.common.vo.DomainObject;

public interface AreaDomainObject extends IArea, DomainObject {
}
