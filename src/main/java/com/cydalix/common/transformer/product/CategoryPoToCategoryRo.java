/*
 * Copies a category persistence object field by field into its read object. A null input gives
 * null rather than an empty object.
 */
package com.cydalix.common.transformer.product;

import com.cydalix.common.po.product.CategoryPo;
import com.cydalix.common.ro.product.CategoryRo;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * 类CategoryPo到CategoryRo的变形
 */
public class CategoryPoToCategoryRo implements Function<CategoryPo, CategoryRo>, Serializable {

    @Override
    public CategoryRo apply(final CategoryPo po) {
        CategoryRo ro = null;

        if (po != null) {
            ro = new CategoryRo();
            ro.setId(po.getId());
            ro.setIdx(po.getIdx());
            ro.setName(po.getName());
            ro.setLevel(po.getLevel());
            ro.setFilterJson(po.getFilterJson());
            ro.setParentId(po.getParentId());
            ro.setDescription(po.getDescription());
            ro.setWeight(po.getWeight());
            ro.setStatus(po.getStatus());
        }

        return ro;
    }
}
