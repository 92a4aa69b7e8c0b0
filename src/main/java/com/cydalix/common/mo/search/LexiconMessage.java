/*
 * Message announcing a change to one of three lexicons, identified by the type byte. messageEncode
 * packs the fields into one byte array and messageDecode unpacks them in the same order, using the
 * RedisUtil conversions on both sides so the number encoding matches. Decoding fills fields one at
 * a time and stops at the first short read, so a truncated input leaves every later field
 * unchanged.
 */
package com.cydalix.common.mo.search;

import com.cydalix.common.mo.ByteArrayMessage;
import com.cydalix.common.util.RedisUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class LexiconMessage implements ByteArrayMessage {

    public static final byte TYPE_MAIN_LEXICON_CHANGED = 0;
    public static final byte TYPE_FALTER_LEXICON_CHANGED = 1;
    public static final byte TYPE_SYNONYMS_LEXICON_CHANGED = 2;

    private Byte type;
    private Integer originalDataSize;
    private byte[] data;
    private Long timestamp;

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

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

    // Layout: 1-byte type, 8-byte timestamp, 4-byte original data size, then the data.
    @Override
    public byte[] messageEncode() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Unboxing type means encoding a message with no type set throws NullPointerException,
            // which the IOException handler below does not catch.
            baos.write(new byte[]{type});
            baos.write(RedisUtil.toBitByteArray(this.timestamp));
            baos.write(RedisUtil.toBitByteArray(this.originalDataSize));
            baos.write(this.data);
        } catch (IOException e) {
            // Writes to an in-memory stream do not fail in practice, so this only logs, and
            // whatever bytes were written are still returned.
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    @Override
    public void messageDecode(byte[] encodedData) {
        ByteArrayInputStream bais = new ByteArrayInputStream(encodedData);
        try {
            byte[] typeBytes = new byte[1];
            int readSize = bais.read(typeBytes);
            // A short read, including -1 on empty input, ends decoding. For example, a 5-byte
            // input sets type, then fails the 8-byte timestamp read and returns, leaving
            // timestamp, originalDataSize and data as they were.
            if(readSize < typeBytes.length){
                return;
            }
            type = typeBytes[0];
            byte[] tsBytes = new byte[8];
            readSize = bais.read(tsBytes);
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
            // After the 13-byte header, all remaining bytes become data, so a 20-byte input yields
            // 7 data bytes. originalDataSize is stored as read and is never compared with the data
            // length.
            this.data = new byte[bais.available()];
            bais.read(this.data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
