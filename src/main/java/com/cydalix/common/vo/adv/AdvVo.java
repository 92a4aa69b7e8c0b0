/*
 * Public-field holder for one advertisement: image, click target, three timing values and a
 * priority.
 */
package com.cydalix.common.vo.adv;

public class AdvVo {
    public Long id;
    public String imgUrl;
    public String clickUrl;
    public Long startTime;
    public Long stopTime;
    public Long endTime;
    public Integer priority;
}
