/*
 * Static helpers that convert between strings, Dates and SQL Timestamps in the JVM's default time
 * zone. The one-argument getTimestamp picks a pattern and then delegates to the two-argument one.
 */
package com.cydalix.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTool {

    public static final String DEFAULT_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";

    public static Timestamp nowTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * today as yyyy-MM-dd.
     */
    public static String getNowDate() {
        return new SimpleDateFormat(DEFAULT_DATE_PATTERN).format(new Date());
    }

    /**
     * parses "yyyy-MM-dd HH:mm:ss", or "yyyy-MM-dd" when the time is left out.
     */
    public static Timestamp getTimestamp(String dateStr) {
        if (dateStr == null) {
            return null;
        }
        String trimmed = dateStr.trim();
        // Chooses by trimmed length against the 10 characters of yyyy-MM-dd. A 10-character input
        // uses the date pattern and a 19-character one the datetime pattern; any other input
        // longer than 10 is tried as datetime.
        return getTimestamp(trimmed, trimmed.length() > DEFAULT_DATE_PATTERN.length() ? DEFAULT_DATETIME_PATTERN : DEFAULT_DATE_PATTERN);
    }

    public static Timestamp getTimestamp(String dateStr, String pattern) {
        if (dateStr == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat is made on each call so that no instance is shared, since
            // that class is not thread-safe.
            return new Timestamp(new SimpleDateFormat(pattern).parse(dateStr.trim()).getTime());
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date of " + pattern + ": " + dateStr, e);
        }
    }

    public static Timestamp afterDays(Date date, Integer days) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A null days adds nothing and negative days go back. Month and year roll over as needed,
        // so the last day of a month plus one lands on the 1st.
        calendar.add(Calendar.DAY_OF_MONTH, days == null ? 0 : days);
        return new Timestamp(calendar.getTimeInMillis());
    }
}
