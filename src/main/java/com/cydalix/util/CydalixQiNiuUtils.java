/*
 * The properties load once, in the static block, while the system property is read on every call,
 * so setting it later takes effect at once.
 */
package com.cydalix.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

/**
 * 七牛图片地址：域名（cydalix.properties 的 qiniu.domain，可由同名系统属性覆盖）加图片的 key
 */
public class CydalixQiNiuUtils {

    private static final String DOMAIN_KEY = "qiniu.domain";
    private static final Properties PROPERTIES = new Properties();

    static {
        try (InputStream in = CydalixQiNiuUtils.class.getResourceAsStream("/cydalix.properties")) {
            PROPERTIES.load(in);
        } catch (IOException e) {
            // A read failure here stops class initialisation, so the first use of the class fails
            // with ExceptionInInitializerError.
            throw new IllegalStateException("cydalix.properties", e);
        }
    }

    public static String getProductUrl(String key) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        // Domain and key are joined with no separator added, so domain D and key a.jpg give
        // Da.jpg. A null or empty key returns null rather than the bare domain.
        return System.getProperty(DOMAIN_KEY, PROPERTIES.getProperty(DOMAIN_KEY)) + key;
    }
}
