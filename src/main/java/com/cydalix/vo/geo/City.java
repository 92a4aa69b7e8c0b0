/*
 * An Area that also passes as ICity, with no members of its own.
 */
package com.cydalix.vo.geo;

import com.cydalix.common.model.geo.ICity;

public class City extends Area implements ICity {
}
