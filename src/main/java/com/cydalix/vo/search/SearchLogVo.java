/*
 * One search: user, keyword and coordinates, plus the moment it was logged. The fields are
 * protected and there are no setters, so outside this package only subclasses can change them
 * after construction.
 */
package com.cydalix.vo.search;

import java.math.BigDecimal;

/**
 * 用户搜索记录
 */
public class SearchLogVo {

    protected Long id;

    protected Long userId;

    protected Long ts;

    protected String keyword;

    protected BigDecimal lat;

    protected BigDecimal lon;

    /**
     * Leaves every field null, ts included.
     */
    public SearchLogVo() {
    }

    public SearchLogVo(Long id, Long userId, String keyword, BigDecimal lat, BigDecimal lon) {
        this.id = id;
        this.userId = userId;
        this.keyword = keyword;
        this.lat = lat;
        this.lon = lon;
        // ts is the epoch-millisecond time of construction, not a value the caller passes.
        this.ts = System.currentTimeMillis();
    }

    public Long getId() {
        return id;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getTs() {
        return ts;
    }

    public String getKeyword() {
        return keyword;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public BigDecimal getLon() {
        return lon;
    }
}
