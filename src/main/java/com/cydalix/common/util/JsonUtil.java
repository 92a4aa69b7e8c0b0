/*
 * Wraps fastjson: obj2Json turns any object into JSON text, and json2Obj parses text into an
 * instance of the given class.
 */
package com.cydalix.common.util;

import com.alibaba.fastjson.JSON;

public class JsonUtil {

    public static String obj2Json(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static <T> T json2Obj(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
