/*
 * An Area that also passes as IBusiness; it adds no members.
 */
package com.cydalix.vo.geo;

import com.cydalix.common.model.geo.IBusiness;

public class Business extends Area implements IBusiness {
}
