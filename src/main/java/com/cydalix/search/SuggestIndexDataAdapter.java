/*
 * Implementors report whether they should be indexed and which text to use.
 */
package com.cydalix.search;

/**
 * 可加入搜索提示索引的数据
 */
public interface SuggestIndexDataAdapter {

    boolean isAddToIndex();

    String getContent();
}
