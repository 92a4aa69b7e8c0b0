/*
 * Shared int status codes, STATUS_DISABLE 0 and STATUS_NORMAL 1.
 */
package com.cydalix.common.model;

public interface IStatus {

    int STATUS_DISABLE = 0;

    int STATUS_NORMAL = 1;
}
