/*
 * Messages that encode to a byte array and decode from one.
 */
package com.cydalix.common.mo;

public interface ByteArrayMessage {
    byte[] messageEncode();

    void messageDecode(byte[] encodedData);
}
