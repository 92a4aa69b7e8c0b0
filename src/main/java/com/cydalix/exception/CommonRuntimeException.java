/*
 * The unchecked twin of CommonException: the same message and int code, 0 unless passed, and
 * callers need not declare it.
 */
package com.cydalix.exception;

public class CommonRuntimeException extends RuntimeException {

    private int code;

    public CommonRuntimeException(String message) {
        super(message);
    }

    public CommonRuntimeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
