/*
 * Redis hash object for a program, holding its own String id, a String coverId and an Integer idx.
 */
package com.cydalix.common.ro.cover;

import com.cydalix.common.ro.AbstractRedisObj;

import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class ProgramRo extends AbstractRedisObj {

    private String id;

    private String coverId;

    private Integer idx;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public Integer getIdx() {
        return idx;
    }

    public void setIdx(Integer idx) {
        this.idx = idx;
    }

    public static ProgramRo fromDataMap(Map<byte[], byte[]> dataMap) {
        // This guard avoids the NullPointerException that fromMap would hit on a null map, and an
        // empty map gives null too.
        if (MapUtils.isEmpty(dataMap)) {
            return null;
        }
        ProgramRo ro = new ProgramRo();
        ro.fromMap(dataMap);
        return ro;
    }
}
