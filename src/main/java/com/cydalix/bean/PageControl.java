/*
 * Carries one paging request and its result: the caller sets a 1-based page and a size (default
 * page 1 of 20), the query reads the row offset from getBegin, then stores the total count and the
 * rows found.
 */
package com.cydalix.bean;

import java.util.List;

/**
 * One page of a paged query: the page asked for, and the total count and rows that the query sets.
 */
public class PageControl {

    private int currentPage = 1;
    private int pageSize = 20;
    private int count;
    private List<?> list;

    public PageControl() {
    }

    public PageControl(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    /**
     * Page 3 of size 20 gives (3-1)*20 = 40; page 0 or any negative page is clamped to offset 0.
     */
    public int getBegin() {
        return Math.max(currentPage - 1, 0) * pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<?> getList() {
        return list;
    }

    public void setList(List<?> list) {
        this.list = list;
    }
}
