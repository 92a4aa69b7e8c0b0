/*
 * Extends ProductPo with Float fields (salesPriceVo, marketPriceVo, suggestedPriceVo, costPriceVo,
 * alcVo, wortVo) and integer id lists for sale areas, business tags and price tags. All added
 * fields are public, start null and also have getters and setters.
 */
package com.cydalix.common.vo.product;

import com.cydalix.common.po.product.ProductPo;

import java.util.List;

/**
 * 商品
 */
public class ProductVo extends ProductPo{
	
	/**
	 * Boxed Floats, so each value is null until assigned; unboxing before then throws
	 * NullPointerException.
	 */
	public Float salesPriceVo;
	
	public Float marketPriceVo;
	
	public Float suggestedPriceVo;
	
	public Float costPriceVo;
	
	public Float alcVo;
	
	public Float wortVo;
	
	/**
	 * The id lists start null; callers must check before iterating.
	 */
	public List<Integer> saleAreaIds;
	
	public List<Integer> businessTagIds;
	
	public List<Integer> priceTagIds;

	public Float getSalesPriceVo() {
		return salesPriceVo;
	}

	public void setSalesPriceVo(Float salesPriceVo) {
		this.salesPriceVo = salesPriceVo;
	}

	public Float getMarketPriceVo() {
		return marketPriceVo;
	}

	public void setMarketPriceVo(Float marketPriceVo) {
		this.marketPriceVo = marketPriceVo;
	}

	public Float getSuggestedPriceVo() {
		return suggestedPriceVo;
	}

	public void setSuggestedPriceVo(Float suggestedPriceVo) {
		this.suggestedPriceVo = suggestedPriceVo;
	}

	public Float getCostPriceVo() {
		return costPriceVo;
	}

	public void setCostPriceVo(Float costPriceVo) {
		this.costPriceVo = costPriceVo;
	}

	public Float getAlcVo() {
		return alcVo;
	}

	public void setAlcVo(Float alcVo) {
		this.alcVo = alcVo;
	}

	public Float getWortVo() {
		return wortVo;
	}

	public void setWortVo(Float wortVo) {
		this.wortVo = wortVo;
	}

	/**
	 * Returns the stored list itself, so changes made through it show in this object.
	 */
	public List<Integer> getSaleAreaIds() {
		return saleAreaIds;
	}

	/**
	 * Stores the caller's list reference without copying, so later edits to that list show here.
	 */
	public void setSaleAreaIds(List<Integer> saleAreaIds) {
		this.saleAreaIds = saleAreaIds;
	}
	
	public List<Integer> getBusinessTagIds() {
		return businessTagIds;
	}

	public void setBusinessTagIds(List<Integer> businessTagIds) {
		this.businessTagIds = businessTagIds;
	}
	
	public List<Integer> getPriceTagIds() {
		return priceTagIds;
	}

	public void setPriceTagIds(List<Integer> priceTagIds) {
		this.priceTagIds = priceTagIds;
	}	
}
