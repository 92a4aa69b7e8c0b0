/*
 * JPA entity for table auth_channel, one row per channel string, holding that channel's salt
 * string, a description and the last update time.
 */
package com.cydalix.common.po.auth;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "auth_channel")
public class AuthChannelPo implements Persistent {

    /**
     * The channel string is the primary key and is set by the application; no generator is
     * declared.
     */
    @Id
    private String channel;

    private String salt;

    private String description;

    /**
     * java.sql.Timestamp maps straight to a timestamp column and keeps sub-second precision.
     */
    private Timestamp updateTime;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }
}
