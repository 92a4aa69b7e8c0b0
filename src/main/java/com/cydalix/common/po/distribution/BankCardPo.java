/*
 * JPA entity for table bank_card holding a card number, card type, name, mobile and status as
 * Strings, tied lazily to one ShopPo; it does not implement Persistent.
 */
package com.cydalix.common.po.distribution;

import com.cydalix.common.po.shop.ShopPo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 银行卡信息
 */
@Entity
@Table(name = "bank_card")
public class BankCardPo {

	/**
	 * GenerationType.AUTO leaves the id strategy to the provider; the id is null until persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	@Column
	private String cardNumber;

	@Column
	private String cardType;

	@Column
	private String mobile;

	@Column
	private String name;

	/**
	 * Status is a free String, not a converted enum, so any text is stored as given.
	 */
	@Column
	private String status;

	/**
	 * Lazy: the shop loads on first access, which needs an open persistence context; shopId holds
	 * the shop's id.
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

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public ShopPo getShopPo() {
		return shopPo;
	}

	public void setShopPo(ShopPo shopPo) {
		this.shopPo = shopPo;
	}
}
