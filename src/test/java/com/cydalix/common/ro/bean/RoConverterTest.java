/*
 * Tests that RoConverter turns an object into a map of byte arrays and back without losing values.
 * A sample class covers strings, null, boxed and primitive numbers, booleans, a Timestamp and an
 * enum, and an empty map must convert to null.
 */
package com.cydalix.common.ro.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cydalix.common.po.CommonStatus;

import java.sql.Timestamp;
import java.util.Collections;

import org.junit.Test;

/** Redis object conversions: RoConverter's hashes, there and back. */
public class RoConverterTest {

    /**
     * The fields have no accessors, so the converter has to read and write the private fields
     * directly. Boxed and primitive versions of the same kind sit side by side, so both paths are
     * tested.
     */
    public static class Sample {
        private String text;
        private String none;
        private Integer count;
        private long total;
        private Double rate;
        private Boolean flag;
        private boolean on;
        private Timestamp time;
        private CommonStatus status;
    }

    @Test
    public void roConverterRoundTripsNullsNumbersBooleansTimestamps() {
        Sample sample = new Sample();
        sample.text = "酒 wine";
        sample.count = -7;
        // 1L << 40 is 1099511627776, which exceeds the int range, so a converter that narrowed
        // longs to int would fail this check.
        sample.total = 1L << 40;
        sample.rate = 0.25;
        sample.flag = false;
        sample.on = true;
        sample.time = new Timestamp(1700000000123L);
        sample.status = CommonStatus.DISABLE;
        // The only path back to an object is through the map produced by toMap, so each assertion
        // below tests one field's encoding and its decoding together.
        Sample back = RoConverter.fromMap(RoConverter.toMap(sample), Sample.class);
        assertEquals("酒 wine", back.text);
        // The field none was never set, so its null must come back as null and not as an empty
        // string.
        assertNull(back.none);
        assertEquals(Integer.valueOf(-7), back.count);
        assertEquals(1L << 40, back.total);
        assertEquals(Double.valueOf(0.25), back.rate);
        // Both false and true are checked, on a boxed and a primitive field, so a converter that
        // defaulted either value would be caught.
        assertEquals(Boolean.FALSE, back.flag);
        assertEquals(true, back.on);
        assertEquals(sample.time, back.time);
        assertEquals(CommonStatus.DISABLE, back.status);
        // An empty hash means no object, so fromMap returns null instead of an instance with every
        // field unset.
        assertNull(RoConverter.fromMap(Collections.<byte[], byte[]>emptyMap(), Sample.class));
    }
}
