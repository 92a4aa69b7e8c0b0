/*
 * Mutable bean of four string conditions. Each field is null until its setter runs, and nothing
 * here checks or parses the values.
 */
package com.cydalix.vo.search;

/**
 * 京东商品查询条件
 */
public class QueryConditionVo {

    /**
     * Kept as text, not a Date, so whatever reads it must parse the format it expects.
     */
    private String startTime;

    private String endTime;

    private String status;

    private String code;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
