/*
 * A checked exception that carries a message and an int code; the one-argument constructor leaves
 * code at 0.
 */
package com.cydalix.exception;

public class CommonException extends Exception {

    private int code;

    public CommonException(String message) {
        super(message);
    }

    public CommonException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
