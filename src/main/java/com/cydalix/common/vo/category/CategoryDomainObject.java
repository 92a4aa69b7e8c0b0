/*
 * Marks category data as a domain object; copyFrom fills a new plain CategoryVo from any
 * ICategory, not an instance of this subclass.
 */
package com.cydalix.common.vo.category;

import com.cydalix.common.model.product.ICategory;
import com.cydalix.common.vo.DomainObject;

import java.io.Serializable;

/**
 * com.cydalix.common.po.product.Category
 * Category pojo
 */
public class CategoryDomainObject extends CategoryVo implements DomainObject,Serializable {
    public static CategoryVo copyFrom(ICategory po) {
        CategoryVo vo=new CategoryVo();
        vo.copy(po);
        return vo;
    }
}
