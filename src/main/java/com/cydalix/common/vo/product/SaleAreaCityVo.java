/*
 * Maps a city to a sale area, storing a row id, the sale area id, province and city names, and a
 * city code. One constructor fills all five fields; another fills only the province, city and
 * code, leaving both ids null.
 */
package com.cydalix.common.vo.product;

public class SaleAreaCityVo {
	private Integer id;
	/**
	*销售区域ID
	*/
	private Integer saleAreaId;
	
	/**
	*省份名称
	*/
	private String provinceName;
	
	/**
	*城市名称
	*/
	private String cityName;
	
	/**
	*城市CODE
	*/
	private Integer cityId;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getSaleAreaId() {
		return saleAreaId;
	}
	public void setSaleAreaId(Integer saleAreaId) {
		this.saleAreaId = saleAreaId;
	}
	public Integer getCityId() {
		return cityId;
	}
	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}
	/**
	 * Keeps a no-argument constructor, which Java would not supply once the other constructors are
	 * declared; all fields stay null.
	 */
	public SaleAreaCityVo() {
		super();
	}
	public SaleAreaCityVo(Integer id, Integer saleAreaId, String provinceName,
			String cityName, Integer cityId) {
		super();
		this.id = id;
		this.saleAreaId = saleAreaId;
		this.provinceName = provinceName;
		this.cityName = cityName;
		this.cityId = cityId;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	/**
	 * Builds a city entry without ids: for example, ("P", "C", 100) leaves id and saleAreaId null
	 * until set.
	 */
	public SaleAreaCityVo(String provinceName, String cityName, Integer cityId) {
		super();
		this.provinceName = provinceName;
		this.cityName = cityName;
		this.cityId = cityId;
	}
	
}
