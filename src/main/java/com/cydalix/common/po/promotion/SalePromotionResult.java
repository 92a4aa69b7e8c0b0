/*
 * Carries the outcome of applying sales promotions: how many free items the user receives, display
 * items for the promotions that apply, the order-level promotion records and the promotion types
 * in effect. It is a plain serializable holder with no logic, so the lists stay null until they
 * are set, while freeAmount starts at 0.
 */
package com.cydalix.common.po.promotion;

import com.cydalix.common.po.order.OrderSalePromotionItemPo;
import com.cydalix.common.vo.product.SalePromotionListItemVo;
import com.cydalix.common.vo.product.SalePromotionTypeVo;

import java.io.Serializable;
import java.util.List;

public class SalePromotionResult implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable across compatible changes; change
     * it only when the layout becomes incompatible.
     */
    private static final long serialVersionUID = 1116801161533863935L;
    //用户获赠商品总数量
    private Integer freeAmount = 0;
    //有效促销附属信息
    private List<SalePromotionListItemVo> promotionItems;
    //订单消费促销
    private List<OrderSalePromotionItemPo> orderSalePromotionItemPos;
    //有效促销类型
    private List<SalePromotionTypeVo> salePromotionTypeVos;

    public Integer getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(Integer freeAmount) {
        this.freeAmount = freeAmount;
    }

    public List<SalePromotionListItemVo> getPromotionItems() {
        return promotionItems;
    }

    public void setPromotionItems(List<SalePromotionListItemVo> promotionItems) {
        this.promotionItems = promotionItems;
    }

    public List<OrderSalePromotionItemPo> getOrderSalePromotionItemPos() {
        return orderSalePromotionItemPos;
    }

    public void setOrderSalePromotionItemPos(List<OrderSalePromotionItemPo> orderSalePromotionItemPos) {
        this.orderSalePromotionItemPos = orderSalePromotionItemPos;
    }

    public List<SalePromotionTypeVo> getSalePromotionTypeVos() {
        return salePromotionTypeVos;
    }

    public void setSalePromotionTypeVos(List<SalePromotionTypeVo> salePromotionTypeVos) {
        this.salePromotionTypeVos = salePromotionTypeVos;
    }

}
