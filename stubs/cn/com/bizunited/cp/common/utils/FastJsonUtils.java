// Stand-in for FastJsonUtils of the bizunited utility library (cn.com.bizunited.cp.common.utils), which no
// Maven registry serves: the members that callers use, handing on to com.alibaba.fastjson.
package cn.com.bizunited.cp.common.utils;

import com.alibaba.fastjson.JSON;

public class FastJsonUtils {

    public static String toJson(Object obj) {
        return JSON.toJSONString(obj);
    }
}
