/*
 * Base of the geo types: an Integer id and a name.
 */
package com.cydalix.common.model.geo;

public interface IArea {

    Integer getId();

    String getName();
}
