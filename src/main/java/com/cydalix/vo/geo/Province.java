/*
 * An Area that also passes as IProvince, with nothing added.
 */
package com.cydalix.vo.geo;

import com.cydalix.common.model.geo.IProvince;

public class Province extends Area implements IProvince {
}
