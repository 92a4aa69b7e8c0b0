/*
 * Redis hash object for a cover, with a String id, zIndex, cityId and clientType, plus a factory
 * that builds one from a hash.
 */
package com.cydalix.common.ro.cover;

import com.cydalix.common.ro.AbstractRedisObj;

import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class CoverRo extends AbstractRedisObj {

    private String id;

    /**
     * The hash field is named zIndex after this field, not after the getter name.
     */
    private Integer zIndex;

    private Integer cityId;

    private String clientType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getZIndex() {
        return zIndex;
    }

    public void setZIndex(Integer zIndex) {
        this.zIndex = zIndex;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public static CoverRo fromDataMap(Map<byte[], byte[]> dataMap) {
        // A null or empty map yields null instead of a blank CoverRo, and a blank CoverRo would
        // itself serialize to an empty map.
        if (MapUtils.isEmpty(dataMap)) {
            return null;
        }
        CoverRo ro = new CoverRo();
        ro.fromMap(dataMap);
        return ro;
    }
}
