/*
 * City subtype of IArea with no methods of its own.
 */
package com.cydalix.common.model.geo;

public interface ICity extends IArea {
}
