package com.cydalix.common.ro.bean;

import com.cydalix.common.ro.annotation.Ro;

/**
 * Redis keys of an RO: from its {@link Ro} annotation, or else from its class name.
 */
public class RoKeyGenerator {

    public static String getHashKeyPrefix(Class<?> clazz) {
        Ro ro = clazz.getAnnotation(Ro.class);
        return ro != null ? ro.hashKeyPrefix() : clazz.getSimpleName();
    }

    public static String getHashKey(Class<?> clazz, Object id) {
        return getHashKeyPrefix(clazz) + ":" + id;
    }

    public static String getIdSortedSetKey(Class<?> clazz) {
        Ro ro = clazz.getAnnotation(Ro.class);
        return ro != null ? ro.idSortSetKey() : clazz.getSimpleName() + ":all";
    }
}
