/*
 * Converts an object to a byte-keyed map and back by reflection over its instance fields. Each key
 * is a field name, and each value is the UTF-8 bytes of a text form. toMap and fillFromMap share
 * the field list from fields(), and toString and fromString must agree per type so that a written
 * value reads back equal. fromMap creates the instance and then fills it. Reflection access
 * failures surface as IllegalStateException, while parse errors from fromString are not caught.
 */
package com.cydalix.common.ro.bean;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an object into a Redis hash (field name to value bytes) and back; null fields are left out.
 */
public class RoConverter {

    public static Map<byte[], byte[]> toMap(Object obj) {
        Map<byte[], byte[]> map = new HashMap<>();
        try {
            for (Field field : fields(obj.getClass())) {
                // Primitive fields box to non-null values, so they are always written, zeros
                // included. For example, a ProgramRo with idx 3 and its other fields null gives
                // the single entry idx to 3.
                Object value = field.get(obj);
                if (value != null) {
                    map.put(field.getName().getBytes(StandardCharsets.UTF_8), toString(value).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }

    /** null where the hash is empty (its key is not there). */
    public static <T> T fromMap(Map<byte[], byte[]> map, Class<T> clazz) {
        // fillFromMap has no such guard, so a null map passed to it directly throws
        // NullPointerException.
        if (map == null || map.isEmpty()) {
            return null;
        }
        try {
            T obj = clazz.newInstance();
            fillFromMap(map, obj);
            return obj;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void fillFromMap(Map<byte[], byte[]> map, Object obj) {
        // byte[] keys compare by identity in a HashMap, so keys are decoded to Strings before
        // field names can be looked up.
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<byte[], byte[]> entry : map.entrySet()) {
            values.put(new String(entry.getKey(), StandardCharsets.UTF_8), new String(entry.getValue(), StandardCharsets.UTF_8));
        }
        try {
            for (Field field : fields(obj.getClass())) {
                String value = values.get(field.getName());
                // Entries without a matching field are ignored, and fields without an entry keep
                // their current value instead of being reset.
                if (value != null) {
                    field.set(obj, fromString(value, field));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Includes superclass fields up to but excluding Object. The list is rebuilt by reflection
        // on each call.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String toString(Object value) {
        // This branch covers Timestamp too. A getTime() of 1000 is stored as the text 1000 and
        // rebuilt by Long.parseLong, so precision stops at milliseconds.
        if (value instanceof Date) {
            return String.valueOf(((Date) value).getTime());
        }
        if (value instanceof Enum) {
            // Enums are stored by name, so a renamed constant makes Enum.valueOf fail when older
            // data is read.
            return ((Enum<?>) value).name();
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return value.toString();
        }
        return JSON.toJSONString(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromString(String value, Field field) {
        // Dispatch follows the declared field type, not the stored text, so a Long field holding
        // abc throws NumberFormatException.
        Class<?> type = field.getType();
        if (type == String.class) {
            return value;
        }
        if (type == Long.class || type == long.class) {
            return Long.valueOf(value);
        }
        if (type == Integer.class || type == int.class) {
            return Integer.valueOf(value);
        }
        if (type == Boolean.class || type == boolean.class) {
            // Any text other than true, ignoring case, gives false rather than an error.
            return Boolean.valueOf(value);
        }
        if (type == Double.class || type == double.class) {
            return Double.valueOf(value);
        }
        if (type == Float.class || type == float.class) {
            return Float.valueOf(value);
        }
        if (type == Short.class || type == short.class) {
            return Short.valueOf(value);
        }
        if (type == Byte.class || type == byte.class) {
            return Byte.valueOf(value);
        }
        if (type == Character.class || type == char.class) {
            return value.charAt(0);
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(value);
        }
        if (type == Timestamp.class) {
            return new Timestamp(Long.parseLong(value));
        }
        if (type == Date.class) {
            return new Date(Long.parseLong(value));
        }
        if (type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, value);
        }
        return JSON.parseObject(value, field.getGenericType());
    }
}
