/*
 * Contract for objects identified by a Long id.
 */
package com.cydalix.common.model;

public interface ObjWithLongId {

    Long getId();
}
