/*
 * Area subtype adding nothing to IArea's Integer id and name.
 */
package com.cydalix.common.model.geo;

public interface IBusiness extends IArea {
}
