/*
 * Mutable search settings with two boxed fields, minId and pageSize, so either may be null; this
 * class checks no range.
 */
package com.cydalix.common.vo.search;

/**
 * 用户搜索条件
 */
public class SearchUserReqVo {

    private Long minId;

    private Integer pageSize;

    public Long getMinId() {
        return minId;
    }

    public void setMinId(Long minId) {
        this.minId = minId;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
