/*
 * Unchecked exception that always carries the fixed message "Version Changed" and takes no
 * arguments.
 */
package com.cydalix.common.exception;

import com.cydalix.exception.CommonRuntimeException;

public class VersionChangedRuntimeException extends CommonRuntimeException {

    public VersionChangedRuntimeException() {
        super("Version Changed");
    }
}
