/*
 * Province subtype of IArea with no methods of its own.
 */
package com.cydalix.common.model.geo;

public interface IProvince extends IArea {
}
