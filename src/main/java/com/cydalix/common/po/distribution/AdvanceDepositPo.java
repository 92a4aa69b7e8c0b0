/*
 * JPA entity in advance_deposit that holds an advance amount per shop with a change amount, its
 * date and an integer type code. It has only getters and setters, with no logic linking the
 * fields.
 */
package com.cydalix.common.po.distribution;

import com.cydalix.common.po.shop.ShopPo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "advance_deposit")
public class AdvanceDepositPo {
	/**
	 * Provider-generated key; null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@Column
	private BigDecimal advanceMoney;
	/**
	 * Integer code whose values are not constrained here.
	 */
	@Column
	private Integer type;
	@Column
	private BigDecimal updateMoney;
	@Column
	private Date updateDate;
	/**
	 * Many rows may point to one shop through the shopId column. The shop loads lazily, so reading
	 * it outside an open persistence context can fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "shopId")
	private ShopPo shopPo;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public BigDecimal getAdvanceMoney() {
		return advanceMoney;
	}
	public void setAdvanceMoney(BigDecimal advanceMoney) {
		this.advanceMoney = advanceMoney;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public BigDecimal getUpdateMoney() {
		return updateMoney;
	}
	public void setUpdateMoney(BigDecimal updateMoney) {
		this.updateMoney = updateMoney;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public ShopPo getShopPo() {
		return shopPo;
	}
	public void setShopPo(ShopPo shopPo) {
		this.shopPo = shopPo;
	}
}
