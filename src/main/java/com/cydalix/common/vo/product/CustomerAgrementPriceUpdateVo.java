/*
 * Holds an agreement-price record id and a new price for an update, with accessors and a toString
 * that lists both.
 */
package com.cydalix.common.vo.product;

import java.math.BigDecimal;

/**
 * 更新客户协议价
 */
public class CustomerAgrementPriceUpdateVo {

	private Long agrementPirceId;
	
	/**
	 * BigDecimal keeps the decimal value exact; no scale, sign or range is enforced here.
	 */
	private BigDecimal agrementPrice;

	public Long getAgrementPirceId() {
		return agrementPirceId;
	}

	public void setAgrementPirceId(Long agrementPirceId) {
		this.agrementPirceId = agrementPirceId;
	}

	public BigDecimal getAgrementPrice() {
		return agrementPrice;
	}

	public void setAgrementPrice(BigDecimal agrementPrice) {
		this.agrementPrice = agrementPrice;
	}

	@Override
	public String toString() {
		return "CustomerAgrementPriceUpdateVo [agrementPirceId="
				+ agrementPirceId + ", agrementPrice=" + agrementPrice + "]";
	}

}
