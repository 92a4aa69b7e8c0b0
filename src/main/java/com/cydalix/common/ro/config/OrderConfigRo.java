/*
 * Holds order settings for each client platform: a version compare strategy, an app version string
 * and an order on/off status, separately for Android and iOS, plus one order prompt message. The
 * strategies start as VersionCompareStrategy.ALL and the statuses as CommonStatus.ENABLE. Both app
 * version strings and the message are null until set. The class extends AbstractRedisObj and has
 * no logic beyond getters and setters.
 */
package com.cydalix.common.ro.config;

import com.cydalix.common.model.VersionCompareStrategy;
import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.ro.AbstractRedisObj;

/**
 * A plain mutable bean. Each setter assigns its argument as given, so passing null replaces the
 * ALL or ENABLE default with null. Readers of a status or strategy must therefore allow for null
 * as well as the default.
 */
public class OrderConfigRo extends AbstractRedisObj {
    /**
     * Android版本策略
     */
    private VersionCompareStrategy androidVersionCompareStrategy = VersionCompareStrategy.ALL;
    /**
     * Android客户端版本
     */
    private String androidAppVersion;
    /**
     * Android下单开关
     */
    private CommonStatus androidOrderStatus = CommonStatus.ENABLE;
    /**
     * IOS版本策略
     */
    private VersionCompareStrategy iosVersionCompareStrategy = VersionCompareStrategy.ALL;
    /**
     * IOS下单开关
     */
    private CommonStatus iosOrderStatus = CommonStatus.ENABLE;
    /**
     * IOS客户端版本
     */
    private String iosAppVersion;

    /**
     * 下单提示
     */
    private String orderAbleMessage;

    /**
     * Defaults to ALL unless a setter replaced it.
     */
    public VersionCompareStrategy getAndroidVersionCompareStrategy() {
        return androidVersionCompareStrategy;
    }

    public void setAndroidVersionCompareStrategy(VersionCompareStrategy androidVersionCompareStrategy) {
        this.androidVersionCompareStrategy = androidVersionCompareStrategy;
    }

    public String getAndroidAppVersion() {
        return androidAppVersion;
    }

    public void setAndroidAppVersion(String androidAppVersion) {
        this.androidAppVersion = androidAppVersion;
    }

    /**
     * Defaults to ENABLE unless a setter replaced it.
     */
    public CommonStatus getAndroidOrderStatus() {
        return androidOrderStatus;
    }

    public void setAndroidOrderStatus(CommonStatus androidOrderStatus) {
        this.androidOrderStatus = androidOrderStatus;
    }

    public VersionCompareStrategy getIosVersionCompareStrategy() {
        return iosVersionCompareStrategy;
    }

    public void setIosVersionCompareStrategy(VersionCompareStrategy iosVersionCompareStrategy) {
        this.iosVersionCompareStrategy = iosVersionCompareStrategy;
    }

    public CommonStatus getIosOrderStatus() {
        return iosOrderStatus;
    }

    public void setIosOrderStatus(CommonStatus iosOrderStatus) {
        this.iosOrderStatus = iosOrderStatus;
    }

    public String getIosAppVersion() {
        return iosAppVersion;
    }

    public void setIosAppVersion(String iosAppVersion) {
        this.iosAppVersion = iosAppVersion;
    }

    /**
     * Null until set; no default text is supplied.
     */
    public String getOrderAbleMessage() {
        return orderAbleMessage;
    }

    public void setOrderAbleMessage(String orderAbleMessage) {
        this.orderAbleMessage = orderAbleMessage;
    }
}
