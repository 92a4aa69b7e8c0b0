/*
 * Area subtype that adds no methods beyond IArea's id and name.
 */
package com.cydalix.common.model;

import com.cydalix.common.model.geo.IArea;

public interface IRegion extends IArea {
}
