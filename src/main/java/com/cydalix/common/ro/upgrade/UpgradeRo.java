/*
 * Holds an upgrade notice's force flag, version text, info text and URL with plain accessors;
 * unlike the Ro classes beside it, it does not extend AbstractRedisObj.
 */
package com.cydalix.common.ro.upgrade;

public class UpgradeRo {

    /**
     * Boxed, so an unset flag reads back as null rather than false.
     */
    private Boolean force;

    private String version;

    private String info;

    private String url;

    public Boolean getForce() {
        return force;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
