/*
 * Describes one customer's agreement price for a product, together with a terminal price, stock
 * counts, a status code, a visibility flag and a company name. Stock counts default to 0. The
 * status defaults to the OFF_SALE code and the agreement-price flag to the ON_SALE code from
 * ProductStatus. Each constructor fills a different subset of fields; anything it skips keeps its
 * initializer default or stays null.
 */
package com.cydalix.common.vo.product;

import com.cydalix.common.product.ProductStatus;

import java.math.BigDecimal;

public class ProAgrementPriceVo {

	/**
	 * Own record id; the two- and three-argument constructors leave it null.
	 */
	private Long id;
	
	
	/**
	 * 商品ID
	 */
	private Long pid;
	
	/**
	 * 客户ID
	 */
	private Long cid;
	
	/**
	 * 协议价
	 */
	private BigDecimal agrementPrice;
	
	/**
	 * 终端客户结算价
	 */
	private BigDecimal terminalPrice;
	
	/**
	 * 销售库存量
	 */
	private Integer storage = 0;
	
	/**
	 * 客户安全库存量
	 */
	private Integer safeStock = 0;
	
	/**
	 * 冻结库存量
	 */
	private Integer frozenStorage = 0;
	
	/**
	 * 商品是否上架
	 */
	private Integer status = ProductStatus.OFF_SALE.getValue();
	
	/**
	 * 是否有权限查看协议价
	 */
	private Integer ifAgrementPrice = ProductStatus.ON_SALE.getValue();
	
	/**
	 * 公司名称
	 */
	private String shopName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPid() {
		return pid;
	}

	public void setPid(Long pid) {
		this.pid = pid;
	}

	public Long getCid() {
		return cid;
	}

	public void setCid(Long cid) {
		this.cid = cid;
	}

	public BigDecimal getAgrementPrice() {
		return agrementPrice;
	}

	public void setAgrementPrice(BigDecimal agrementPrice) {
		this.agrementPrice = agrementPrice;
	}

	public BigDecimal getTerminalPrice() {
		return terminalPrice;
	}

	public void setTerminalPrice(BigDecimal terminalPrice) {
		this.terminalPrice = terminalPrice;
	}

	public Integer getStorage() {
		return storage;
	}

	public void setStorage(Integer storage) {
		this.storage = storage;
	}

	public Integer getSafeStock() {
		return safeStock;
	}

	public void setSafeStock(Integer safeStock) {
		this.safeStock = safeStock;
	}

	public Integer getFrozenStorage() {
		return frozenStorage;
	}

	public void setFrozenStorage(Integer frozenStorage) {
		this.frozenStorage = frozenStorage;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getIfAgrementPrice() {
		return ifAgrementPrice;
	}

	public void setIfAgrementPrice(Integer ifAgrementPrice) {
		this.ifAgrementPrice = ifAgrementPrice;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	/**
	 * Declared explicitly because Java stops supplying a no-argument constructor once others
	 * exist; it leaves every field at its initializer value.
	 */
	public ProAgrementPriceVo() {
	}

	/**
	 * Replaces the flag's ON_SALE default with the argument. Status, stock counts, terminal price
	 * and shopName keep their defaults.
	 */
	public ProAgrementPriceVo(Long id, Long pid, Long cid, BigDecimal agrementPrice, Integer ifAgrementPrice) {
		this.id = id;
		this.pid = pid;
		this.cid = cid;
		this.agrementPrice = agrementPrice;
		this.ifAgrementPrice = ifAgrementPrice;
	}

	/**
	 * Sets only the product and price. The id, cid and shopName stay null, and the status and flag
	 * keep their ProductStatus defaults.
	 */
	public ProAgrementPriceVo(Long pid, BigDecimal agrementPrice) {
		this.pid = pid;
		this.agrementPrice = agrementPrice;
	}

	/**
	 * Sets only the customer, price and company name. The id and pid stay null; for example, (8L,
	 * 12.50, "X") yields cid 8 with stock counts still 0.
	 */
	public ProAgrementPriceVo(Long cid, BigDecimal agrementPrice, String shopName) {
		this.cid = cid;
		this.agrementPrice = agrementPrice;
		this.shopName = shopName;
	}
}
