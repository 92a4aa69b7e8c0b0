/*
 * Redis hash object with a Long id and a Timestamp startTime, which RoConverter stores as epoch
 * milliseconds in text form.
 */
package com.cydalix.common.ro.info;

import com.cydalix.common.ro.AbstractRedisObj;

import java.sql.Timestamp;

public class AdvRo extends AbstractRedisObj {

    private Long id;

    private Timestamp startTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }
}
