/*
 * Offers two encodings that do not mix: decimal UTF-8 text through toByteArray and the
 * byteArrayTo* readers, and fixed-width big-endian binary through toBitByteArray and the
 * bitByteArrayTo* readers. For example, 258 becomes the three bytes of "258" in the first and 00
 * 00 01 02 in the second, and reading either with the other's method throws.
 */
package com.cydalix.common.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import redis.clients.jedis.ShardedJedisPool;

/**
 * Holds the Redis pool that the start hands in, and converts values to and from Redis bytes.
 */
public class RedisUtil {

    /**
     * Static and shared by every caller; getJedisPool returns null until setJedisPool has run.
     */
    private static ShardedJedisPool jedisPool;

    public static ShardedJedisPool getJedisPool() {
        return jedisPool;
    }

    public static void setJedisPool(ShardedJedisPool pool) {
        jedisPool = pool;
    }

    /** the value's text (numbers as decimal text, so that Redis can count with them) as UTF-8 bytes. */
    public static byte[] toByteArray(Object value) {
        // A null value becomes the text "null", which byteArrayToStr reads back as that
        // four-letter string, not as null.
        return String.valueOf(value).getBytes(StandardCharsets.UTF_8);
    }

    public static String byteArrayToStr(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Here and in byteArrayToLong, null bytes give null, and any other text that is not an
     * in-range decimal integer throws NumberFormatException.
     */
    public static Integer byteArrayToInt(byte[] bytes) {
        return bytes == null ? null : Integer.valueOf(byteArrayToStr(bytes));
    }

    public static Long byteArrayToLong(byte[] bytes) {
        return bytes == null ? null : Long.valueOf(byteArrayToStr(bytes));
    }

    /** the 4 bytes of an int, big-endian. */
    public static byte[] toBitByteArray(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    /** the 8 bytes of a long, big-endian. */
    public static byte[] toBitByteArray(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    /**
     * Reads the first 4 bytes (8 in the long form below); extra bytes are ignored, and fewer throw
     * BufferUnderflowException.
     */
    public static int bitByteArrayToInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }

    public static long bitByteArrayToLong(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getLong();
    }

    /**
     * A null set gives an empty list; list order follows the set's iteration order.
     */
    public static List<String> bytesSetToStringList(Set<byte[]> bytesSet) {
        List<String> list = new ArrayList<>();
        if (bytesSet != null) {
            for (byte[] bytes : bytesSet) {
                list.add(byteArrayToStr(bytes));
            }
        }
        return list;
    }

    public static String[] bytesSetToStringArray(Set<byte[]> bytesSet) {
        return bytesSetToStringList(bytesSet).toArray(new String[0]);
    }

    public static List<Long> bytesSetToLongList(Set<byte[]> bytesSet) {
        return strListToLongList(bytesSetToStringList(bytesSet));
    }

    public static List<Long> stringSetToLongList(Set<String> stringSet) {
        return strListToLongList(stringSet);
    }

    /**
     * Each string must parse as a long; a null element or non-numeric text throws
     * NumberFormatException, and the partial list is lost.
     */
    public static List<Long> strListToLongList(Collection<String> strings) {
        List<Long> list = new ArrayList<>();
        if (strings != null) {
            for (String s : strings) {
                list.add(Long.valueOf(s));
            }
        }
        return list;
    }
}
