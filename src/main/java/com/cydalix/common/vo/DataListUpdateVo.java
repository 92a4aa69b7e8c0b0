/*
 * Carries a list change as two separate lists, IDs to remove and items to add or replace, through
 * plain accessors with no checks, so either list may be null.
 */
package com.cydalix.common.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 如果update和delete都为null则表示列表没有更新。
 * update非空表示新增和更新的项目分别是update里面的元素。
 * delete非空表示删除的项目是对应ID的项目
 *
 */
public class DataListUpdateVo<ID, ITEM> implements Serializable {
    private static final long serialVersionUID = 8414964001309249153L;
    private List<ID> delete;
    private List<ITEM> update;

    public List<ID> getDelete() {
        return delete;
    }

    public void setDelete(List<ID> delete) {
        this.delete = delete;
    }

    public List<ITEM> getUpdate() {
        return update;
    }

    public void setUpdate(List<ITEM> update) {
        this.update = update;
    }
}
