package com.cydalix.common.ro.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.ro.behaviour.BehaviourLogRo;
import com.cydalix.common.ro.log.LogRo;
import com.cydalix.common.ro.search.SearchLogRo;
import com.cydalix.common.util.ExternalizationHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collections;

import org.junit.Test;

/** Redis object conversions: RoConverter's hashes and ExternalizationHelper's bytes, there and back. */
public class RoConverterTest {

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
        sample.total = 1L << 40;
        sample.rate = 0.25;
        sample.flag = false;
        sample.on = true;
        sample.time = new Timestamp(1700000000123L);
        sample.status = CommonStatus.DISABLE;
        Sample back = RoConverter.fromMap(RoConverter.toMap(sample), Sample.class);
        assertEquals("酒 wine", back.text);
        assertNull(back.none);
        assertEquals(Integer.valueOf(-7), back.count);
        assertEquals(1L << 40, back.total);
        assertEquals(Double.valueOf(0.25), back.rate);
        assertEquals(Boolean.FALSE, back.flag);
        assertEquals(true, back.on);
        assertEquals(sample.time, back.time);
        assertEquals(CommonStatus.DISABLE, back.status);
        assertNull(RoConverter.fromMap(Collections.<byte[], byte[]>emptyMap(), Sample.class));
    }

    @Test
    public void byteObjectsRoundTripThroughExternalizationHelper() {
        LogRo log = new LogRo();
        log.setUri("/a");
        log.setTimeStamp(5L);
        log.setHttp_method("GET");
        LogRo logBack = new LogRo();
        logBack.fromByte(log.toByte());
        assertEquals("/a", logBack.getUri());
        assertEquals(Long.valueOf(5), logBack.getTimeStamp());
        assertEquals("GET", logBack.getHttp_method());
        assertNull(logBack.getUser());

        BehaviourLogRo behaviour = new BehaviourLogRo(1L, 2L, "t", new BigDecimal("31.230416"), null, (byte) 3, (byte) 4);
        BehaviourLogRo behaviourBack = ExternalizationHelper.deserialize(new BehaviourLogRo(), behaviour.toByte());
        assertEquals(new BigDecimal("31.230416"), behaviourBack.getLat());
        assertNull(behaviourBack.getLon());
        assertEquals(3, behaviourBack.getType());
        assertEquals(4, behaviourBack.getSource());
        assertEquals(behaviour.getTs(), behaviourBack.getTs());

        SearchLogRo searchBack = new SearchLogRo();
        searchBack.fromByte(new SearchLogRo(1L, 2L, "baijiu", null, new BigDecimal("121.473701")).toByte());
        assertEquals("baijiu", searchBack.getKeyword());
        assertEquals(new BigDecimal("121.473701"), searchBack.getLon());
    }
}
