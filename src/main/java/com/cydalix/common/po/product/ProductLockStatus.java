/*
 * Two lock states, UNLOCK then LOCK; their declaration order sets their ordinal values.
 */
package com.cydalix.common.po.product;

public enum ProductLockStatus {

    UNLOCK, LOCK
}
