/*
 * Row for a product's agreement-price record. It brings together the agreement and product IDs,
 * the warehouse, the product and merchant names, and the region. It also holds agreement, city and
 * market prices, stock and safety stock, an agreement-price flag and a shelf status. Values come
 * in through setters or through one of two constructors, each of which fills a different subset
 * and leaves the rest null. Nothing is validated or derived.
 */
package com.cydalix.common.vo.customer;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ProAgrementVo {
	/** 协议表商品id */
	private BigInteger aid;
	/** 商品id */
	private BigInteger pid;
	/** 仓库 */
	private String centerId;
	/** 商品名字 */
	private String proName;
	/** 商家名字 */
	private String cName;
	/** 地区 */
	private String area;
	/** 协议价 */
	private BigDecimal agrementPrice;
	/** 库存 */
	private Integer storage;
	/** 安全库存 */
	private Integer safeStock;
	/** 是否按照协议价 */
	private Integer ifAgrementPrice;
	/**协议上下架状态*/
	private Integer status;
	/**全市价格*/
	private BigDecimal cityPrice;
	/**商品市场价*/
	private BigDecimal marketPrice;

	public BigInteger getAid() {
		return aid;
	}

	public void setAid(BigInteger aid) {
		this.aid = aid;
	}

	public BigInteger getPid() {
		return pid;
	}

	public void setPid(BigInteger pid) {
		this.pid = pid;
	}

	public String getCenterId() {
		return centerId;
	}

	public void setCenterId(String centerId) {
		this.centerId = centerId;
	}

	public String getProName() {
		return proName;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public String getcName() {
		return cName;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public BigDecimal getAgrementPrice() {
		return agrementPrice;
	}

	public void setAgrementPrice(BigDecimal agrementPrice) {
		this.agrementPrice = agrementPrice;
	}

	/**
	 * storage and safeStock are set independently; nothing here compares stock with safety stock.
	 */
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

	/**
	 * An Integer rather than a boolean, so null stays distinct from any stored setting.
	 */
	public Integer getIfAgrementPrice() {
		return ifAgrementPrice;
	}

	public void setIfAgrementPrice(Integer ifAgrementPrice) {
		this.ifAgrementPrice = ifAgrementPrice;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public BigDecimal getCityPrice() {
		return cityPrice;
	}

	public void setCityPrice(BigDecimal cityPrice) {
		this.cityPrice = cityPrice;
	}

	public BigDecimal getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	
	/**
	 * Needed for setter-based filling, because declaring the other constructors removes the
	 * default one.
	 */
	public ProAgrementVo() {

	}
	/**
	 * Fills seven fields for an agreement-price view; area, storage, safeStock, status, cityPrice
	 * and marketPrice stay null.
	 */
	public ProAgrementVo(BigInteger aid, BigInteger pid, String centerId,
			String proName, String cName, BigDecimal agrementPrice,
			Integer ifAgrementPrice) {
		super();
		this.aid = aid;
		this.pid = pid;
		this.centerId = centerId;
		this.proName = proName;
		this.cName = cName;
		this.agrementPrice = agrementPrice;
		this.ifAgrementPrice = ifAgrementPrice;
	}
	/**
	 * Fills eleven fields for a stock and price view; agrementPrice and ifAgrementPrice stay null,
	 * so a row built this way carries no agreement price or flag.
	 */
	public ProAgrementVo(BigInteger aid, BigInteger pid, String centerId,
			String proName, String cName, String area, Integer storage,
			Integer safeStock, Integer status, BigDecimal cityPrice,
			BigDecimal marketPrice) {
		super();
		this.aid = aid;
		this.pid = pid;
		this.centerId = centerId;
		this.proName = proName;
		this.cName = cName;
		this.area = area;
		this.storage = storage;
		this.safeStock = safeStock;
		this.status = status;
		this.cityPrice = cityPrice;
		this.marketPrice = marketPrice;
	}

	

}
