/*
 * Lets enums expose a name, an Integer value and a description.
 */
package com.cydalix.common;

public interface NameAndValueAndDescriptionAbleEnum {

    String getName();

    Integer getValue();

    String getDescription();
}
