/*
 * Serializable view of a product limit rule. It records the product (held as a string), the
 * company, a limit level and a shop level, and separate lock statuses for price, sale and
 * quantity. It also holds a limit price, a maximum quantity, and start and end times kept as
 * strings. Every field starts null and is set only through setters, with no parsing or range
 * checks here.
 */
package com.cydalix.common.vo.product;

import com.cydalix.common.po.organization.CompanyPo;
import com.cydalix.common.po.product.ProductLimitLevel;
import com.cydalix.common.po.product.ProductLockStatus;
import com.cydalix.common.po.shop.ShopLevel;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductLimitVo implements Serializable{
	/**
	 * Fixed version id for serialization. CompanyPo, ProductLimitLevel, ShopLevel and
	 * ProductLockStatus values must also be serializable, or writing a populated instance throws
	 * NotSerializableException.
	 */
	private static final long serialVersionUID = 1991091256602387706L;

	private Long id;

    private String product;

    private CompanyPo company;

    private ProductLimitLevel productLimitLevel;

    private ShopLevel shopLevel;

    /**
     * The price, sale and quantity locks share the ProductLockStatus type and are set
     * independently of one another.
     */
    private ProductLockStatus priceStatus;

    private ProductLockStatus saleStatus;

    private ProductLockStatus quantityStatus;

    private BigDecimal limitPrice;

    /**
     * Boxed, so it is null until set; unboxing it early throws NullPointerException.
     */
    private Integer maxQuantity;

    /**
     * The start and end times are plain text, so no format or start-before-end order is checked
     * here.
     */
    private String startTime;

    private String endTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public CompanyPo getCompany() {
		return company;
	}

	public void setCompany(CompanyPo company) {
		this.company = company;
	}

	public ProductLimitLevel getProductLimitLevel() {
		return productLimitLevel;
	}

	public void setProductLimitLevel(ProductLimitLevel productLimitLevel) {
		this.productLimitLevel = productLimitLevel;
	}

	public ShopLevel getShopLevel() {
		return shopLevel;
	}

	public void setShopLevel(ShopLevel shopLevel) {
		this.shopLevel = shopLevel;
	}

	public ProductLockStatus getPriceStatus() {
		return priceStatus;
	}

	public void setPriceStatus(ProductLockStatus priceStatus) {
		this.priceStatus = priceStatus;
	}

	public ProductLockStatus getSaleStatus() {
		return saleStatus;
	}

	public void setSaleStatus(ProductLockStatus saleStatus) {
		this.saleStatus = saleStatus;
	}

	public ProductLockStatus getQuantityStatus() {
		return quantityStatus;
	}

	public void setQuantityStatus(ProductLockStatus quantityStatus) {
		this.quantityStatus = quantityStatus;
	}

	public BigDecimal getLimitPrice() {
		return limitPrice;
	}

	public void setLimitPrice(BigDecimal limitPrice) {
		this.limitPrice = limitPrice;
	}

	public Integer getMaxQuantity() {
		return maxQuantity;
	}

	public void setMaxQuantity(Integer maxQuantity) {
		this.maxQuantity = maxQuantity;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

    
}
