/*
 * An Area that also passes as IDistrict; it adds no members.
 */
package com.cydalix.vo.geo;

import com.cydalix.common.model.geo.IDistrict;

public class District extends Area implements IDistrict {
}
