/*
 * Builds a helper-content detail view grouped under one category, in one of two ways. From a
 * category, it keeps only the children whose status is ENABLE. From a single content item, it
 * takes the category ID and name from the item's parent and wraps that item alone. Either way the
 * ID becomes a string and items keep source order.
 */
package com.cydalix.common.vo.Helper;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.helper.HelperCategoryPo;
import com.cydalix.common.po.helper.HelperContentPo;
import com.google.common.collect.Lists;

import java.util.List;

public class HelperContentDetailVo {
    private String categoryName;
    private String categoryId;
    private List<HelperContentItemVo> items;

    public HelperContentDetailVo() {

    }
    public HelperContentDetailVo(HelperCategoryPo po){
        this.categoryId = po.getId().toString();
        this.categoryName = po.getCategoryName();
        List<HelperContentItemVo> itemVos = Lists.newArrayList();
        List<HelperContentPo> children = po.getChildren();
        for(HelperContentPo contentPo : children){
            // Only enabled children are kept: three children with one disabled give two items, and
            // none enabled gives an empty list rather than null.
            if(contentPo.getStatus() == CommonStatus.ENABLE) {
                itemVos.add(new HelperContentItemVo(contentPo));
            }
        }
        this.items = itemVos;
    }
    /**
     * one.getCategory() must be non-null; no status check is made on this path, so the single item
     * is included even if it is not enabled.
     */
    public HelperContentDetailVo(HelperContentPo one){
        HelperCategoryPo category = one.getCategory();
        this.categoryId = category.getId().toString();
        this.categoryName = category.getCategoryName();
        List<HelperContentItemVo> itemVos = Lists.newArrayList();
        itemVos.add(new HelperContentItemVo(one));
        this.items = itemVos;
    }
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<HelperContentItemVo> getItems() {
        return items;
    }

    public void setItems(List<HelperContentItemVo> items) {
        this.items = items;
    }
}
