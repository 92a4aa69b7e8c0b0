/*
 * Class annotation, kept at runtime for reflection, that gives an RO's Redis hash key prefix and
 * its id sorted-set key; both values are required.
 */
package com.cydalix.common.ro.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Ro {

    String hashKeyPrefix();

    String idSortSetKey();
}
