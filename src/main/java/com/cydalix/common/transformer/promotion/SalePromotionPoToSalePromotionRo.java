/*
 * Converts a promotion persistence object into its response object. Scalar fields are copied one
 * to one, the category becomes its id, and the product list becomes one comma-joined string of
 * ids. A null input yields null, and no state is kept between calls.
 */
package com.cydalix.common.transformer.promotion;

import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.promotion.SalePromotionPo;
import com.cydalix.common.ro.promotion.SalePromotionRo;
import com.google.common.base.Function;

import java.io.Serializable;

import org.apache.commons.collections.CollectionUtils;

/**
 * 优惠活动PO转RO
 */
public class SalePromotionPoToSalePromotionRo implements Function<SalePromotionPo, SalePromotionRo>, Serializable {
    private static final long serialVersionUID = -5161919328704216625L;

    @Override
    public SalePromotionRo apply(SalePromotionPo po) {
        SalePromotionRo ro = null;
        if (po != null) {
            ro = new SalePromotionRo();
            ro.setId(po.getId());
            ro.setName(po.getName());
            ro.setDescription(po.getDescription());
            ro.setType(po.getType());
            ro.setVoucherAble(po.getVoucherAble());
            ro.setMutexAble(po.getMutexAble());
            ro.setTargetType(po.getTargetType());
            if (po.getCategory() != null) {
                ro.setCategoryId(po.getCategory().getId());
            }
            // For example, products with ids 3 and 7 build "3,7,", and the substring drops the
            // trailing comma to give "3,7". A null or empty list gives "" rather than null.
            if (CollectionUtils.isNotEmpty(po.getProducts())) {
                StringBuilder sb=new StringBuilder();
                for (ProductPo productPo : po.getProducts()) {
                    sb.append(productPo.getId()).append(",");
                }
                ro.setProductIds(sb.toString().substring(0,sb.toString().length()-1));
            }else{
                ro.setProductIds("");
            }
            ro.setPromotionPolicyJson(po.getPromotionPolicyJson());
            // getTime turns each date into epoch milliseconds. The start, end and last-update
            // times must be set, since a null one throws NullPointerException here.
            ro.setStartTime(po.getStartTime().getTime());
            ro.setEndTime(po.getEndTime().getTime());
            ro.setEnable(po.getEnable());
            ro.setLastUpdateTime(po.getLastUpdateTime().getTime());
            ro.setHandler(po.getHandler());
        }
        return ro;
    }

}
