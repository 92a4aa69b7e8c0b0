/*
 * Row for a product whose city price can be configured, holding the product ID, warehouse, product
 * name and city price. It can be filled through setters or all at once by the four-argument
 * constructor, which takes its values in field order.
 */
package com.cydalix.common.vo.customer;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 *
 *查询可配置城市价格的商品
 */
public class CityOptionVo {
	/**商品id*/
	private BigInteger pid;
	/**分仓id*/
	private String centerId;
	/**商品名称*/
	private String pName;
	/**城市价格*/
	private BigDecimal cityPrice;
	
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
	public String getpName() {
		return pName;
	}
	public void setpName(String pName) {
		this.pName = pName;
	}
	public BigDecimal getCityPrice() {
		return cityPrice;
	}
	public void setCityPrice(BigDecimal cityPrice) {
		this.cityPrice = cityPrice;
	}
	/**
	 * Lists all four fields, so a row can be logged in full.
	 */
	@Override
	public String toString() {
		return "CityOptionVo [pid=" + pid + ", centerId=" + centerId
				+ ", pName=" + pName + ", cityPrice=" + cityPrice + "]";
	}
	
	/**
	 * Leaves every field null; it is still needed for setter filling because declaring the other
	 * constructor removes the default one.
	 */
	public CityOptionVo(){
		
	}
	/**
	 * Assigns each argument to the field of the same position, with no checks, so nulls are kept
	 * as given.
	 */
	public CityOptionVo(BigInteger pid,String centerId,String pName,
			BigDecimal cityPrice){
		this.pid=pid;
		this.centerId=centerId;
		this.pName=pName;
		this.cityPrice=cityPrice;
	}	
	
	
	
	
	
}
