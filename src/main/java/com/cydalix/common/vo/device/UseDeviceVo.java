/*
 * Bundles a user id, the request's GlobalParams, a client ip, an optional mobile and a regist flag
 * into one Serializable value. The device id is not stored here; it is read through the held
 * GlobalParams.
 */
package com.cydalix.common.vo.device;

import com.cydalix.common.model.GlobalParams;

import java.io.Serializable;

public class UseDeviceVo implements Serializable {
    private Long userId;
    private GlobalParams globalParams;
    /**
     * Starts false, so an object from the no-argument constructor is not marked regist until
     * setRegist is called.
     */
    private boolean regist = false;
    private String ip;
    private String mobile;

    public UseDeviceVo() {

    }

    /**
     * Leaves mobile null; the five-argument constructor below does the same work and also sets
     * mobile.
     */
    public UseDeviceVo(Long userId, GlobalParams globalParams, String ip, boolean regist) {
        this.userId = userId;
        this.globalParams = globalParams;
        this.regist = regist;
        this.ip = ip;
    }

    public UseDeviceVo(Long userId, GlobalParams globalParams, String ip, boolean regist, String mobile) {
        this.userId = userId;
        this.globalParams = globalParams;
        this.regist = regist;
        this.ip = ip;
        this.mobile = mobile;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Reads through globalParams on every call, so it throws NullPointerException when
     * globalParams has not been set.
     */
    public String getDeviceId() {
        return globalParams.getDeviceId();

    }

    public GlobalParams getGlobalParams() {
        return globalParams;
    }

    public void setGlobalParams(GlobalParams globalParams) {
        this.globalParams = globalParams;
    }

    public boolean isRegist() {
        return regist;
    }

    public void setRegist(boolean regist) {
        this.regist = regist;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
