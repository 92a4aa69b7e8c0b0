/*
 * Serializable holder with a single device id, null until setDeviceId is called.
 */
package com.cydalix.common.model;

import java.io.Serializable;

/**
 * 请求的全局参数
 */
public class GlobalParams implements Serializable {

    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
