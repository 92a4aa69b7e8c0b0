/*
 * Message carrying sensitive-word data with a timestamp and a recorded size. messageEncode
 * concatenates timestamp, size and data, and messageDecode reads them back in the same order;
 * unlike LexiconMessage there is no leading type byte. Decoding stops at the first short read and
 * leaves the remaining fields untouched.
 */
package com.cydalix.common.mo.search;

import com.cydalix.common.mo.ByteArrayMessage;
import com.cydalix.common.util.RedisUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SensitiveWordMessage implements ByteArrayMessage {
    private Integer originalDataSize;
    private byte[] data;
    private Long timestamp;

    public Integer getOriginalDataSize() {
        return originalDataSize;
    }

    public void setOriginalDataSize(Integer originalDataSize) {
        this.originalDataSize = originalDataSize;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    // Layout: 8-byte timestamp, 4-byte original data size, then the data.
    @Override
    public byte[] messageEncode() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(RedisUtil.toBitByteArray(this.timestamp));
            baos.write(RedisUtil.toBitByteArray(this.originalDataSize));
            // A null data array makes write throw NullPointerException, which the IOException
            // handler does not cover.
            baos.write(this.data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    @Override
    public void messageDecode(byte[] encodedData) {
        ByteArrayInputStream bais = new ByteArrayInputStream(encodedData);
        try {
            byte[] tsBytes = new byte[8];
            int readSize = bais.read(tsBytes);
            // Input shorter than 8 bytes, including an empty array where read returns -1, returns
            // with every field left unchanged.
            if(readSize < tsBytes.length){
                return;
            }
            this.timestamp = RedisUtil.bitByteArrayToLong(tsBytes);
            byte[] originalDataSizeBytes = new byte[4];
            readSize = bais.read(originalDataSizeBytes);
            if(readSize < originalDataSizeBytes.length){
                return;
            }
            this.originalDataSize = RedisUtil.bitByteArrayToInt(originalDataSizeBytes);
            // The 12-byte header has been consumed here, so available() is the payload length: a
            // 30-byte input gives 18 data bytes, and an input of exactly 12 bytes gives an empty
            // array.
            this.data = new byte[bais.available()];
            bais.read(this.data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
