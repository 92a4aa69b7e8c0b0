/*
 * Version comparison strategies; ALL is the only constant.
 */
package com.cydalix.common.model;

public enum VersionCompareStrategy {
    ALL
}
