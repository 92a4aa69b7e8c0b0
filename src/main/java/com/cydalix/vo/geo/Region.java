/*
 * An Area that also passes as IRegion; it declares no members of its own.
 */
package com.cydalix.vo.geo;

import com.cydalix.common.model.IRegion;

public class Region extends Area implements IRegion {
}
