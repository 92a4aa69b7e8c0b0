/*
 * Builds a PC display view of one helper category from its persistence object. The ID becomes a
 * string, and the image is passed through CydalixQiNiuUtils.getProductUrl. Each child content
 * becomes an item view, in the children's order. The no-argument constructor leaves every field
 * null for setter-based filling.
 */
package com.cydalix.common.vo.Helper;

import com.cydalix.common.po.helper.HelperCategoryPo;
import com.cydalix.common.po.helper.HelperContentPo;
import com.cydalix.util.CydalixQiNiuUtils;
import com.google.common.collect.Lists;

import java.util.List;

public class HelperCateShowPcVo {
    private String categoryId;
    private String categoryName;
    private String image;
    private Boolean showMore;
    private List<HelperCateShowPcItemVo> items;


    public HelperCateShowPcVo() {

    }
    /**
     * po, its ID and its children list must all be non-null, because getId().toString() and the
     * for-each loop dereference them; an empty children list gives an empty items list.
     */
    public HelperCateShowPcVo(HelperCategoryPo po){
        this.categoryId = po.getId().toString();
        this.categoryName = po.getCategoryName();
        this.image = CydalixQiNiuUtils.getProductUrl(po.getImage());
        this.showMore = po.getShowMore();
        List<HelperCateShowPcItemVo> itemVos = Lists.newArrayList();
        List<HelperContentPo> children = po.getChildren();
        // No status filter applies here, unlike the category constructor of HelperContentDetailVo,
        // so every child is copied whatever its status.
        for(HelperContentPo contentPo : children){
            itemVos.add(new HelperCateShowPcItemVo(contentPo));
        }
        this.items = itemVos;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Boolean getShowMore() {
        return showMore;
    }

    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    public List<HelperCateShowPcItemVo> getItems() {
        return items;
    }

    public void setItems(List<HelperCateShowPcItemVo> items) {
        this.items = items;
    }
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
