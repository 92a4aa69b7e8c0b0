/*
 * Builds an order item for order creation from a product and its depot entry. Identity, buying
 * limits, sale areas and logo come from the product. Price, depot price, cost price and displayed
 * quantity are finally taken from the depot entry, replacing the product values set first. A
 * missing product raises a runtime exception.
 */
package com.cydalix.common.transformer.product;

import com.cydalix.common.ro.product.DepotProductRo;
import com.cydalix.common.ro.product.ProductRo;
import com.cydalix.common.vo.order.CreateOrderItemVo;
import com.cydalix.common.vo.product.ProductWithDepotVo;
import com.cydalix.exception.CommonRuntimeException;
import com.google.common.base.Function;

import java.io.Serializable;

/**
 * 类ProductWithDepotVo到CreateOrderItemVo的变形
 */
public class ProductWithDepotVoToCreateOrderItemVo implements Function<ProductWithDepotVo, CreateOrderItemVo>,
        Serializable {

    boolean withDepot;
    boolean useDepotPrice;
    boolean useDepotStock;

    @Override
    public CreateOrderItemVo apply(final ProductWithDepotVo inVo) {
        // 用于订单创建的vo
        CreateOrderItemVo vo = null;

        // 商品信息
        ProductRo ro = inVo.getProductRo();
        // A missing product aborts with an error instead of producing an item.
        if (ro == null) {
            throw new CommonRuntimeException("商品不存在！", 3400);
        }

        vo = new CreateOrderItemVo();
        vo.setProductId(ro.getId());
        vo.setCenterId(ro.getCenterId());
        vo.setName(ro.getName());
        // The item can be bought only if the product is online.
        vo.setCanBuy(ro.isOnLine());
        vo.setMaxQuantity(ro.getMaxQuantity());
        vo.setMinQuantity(ro.getMinQuantity());
        vo.setBuyLimitPeriod(ro.getBuyLimitPeriod());
        vo.setSaleAreaIds(ro.getSaleAreaIds());
        vo.setProductLogo(ro.getLogo());
        if (ro.getSalesPrice() != null) {
            vo.setPrice(ro.getSalesPrice());
        }
        vo.setShowQuantity(ro.getShowQuantity());
        vo.setQuantity(inVo.getQuantity());
        // A null category id becomes 0.
        vo.setCategoryId(ro.getCategoryId() == null ? 0 : ro.getCategoryId());

        // 库房商品的价格及库存
        DepotProductRo depotRo = inVo.getDepotProductRo();
        // The depot entry is read without a null check, so it must be present. Its sale price
        // replaces the product price set above, so a product priced 100 with a depot price of 90
        // gives 90. The displayed quantity is replaced the same way.
        vo.setPrice(depotRo.getSalePrice());
        vo.setDepotPrice(depotRo.getDepotPrice());
        vo.setCostPrice(depotRo.getCostPrice());
        vo.setShowQuantity(depotRo.getShowQuantity());
        vo.setPreSale(ro.getPreSale());
        return vo;

    }

}
