/*
 * Serializable class with no fields, not mapped as an entity.
 */
package com.cydalix.common.po.admin;

import java.io.Serializable;

public class Menu implements Serializable {
}
