/*
 * An AppConfigRo declares no fields, so toMap on it gives an empty map.
 */
package com.cydalix.common.ro.config;

import com.cydalix.common.ro.AbstractRedisObj;

public class AppConfigRo extends AbstractRedisObj {
}
