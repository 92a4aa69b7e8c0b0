/*
 * JPA entity in withdrawal that records one withdrawal against a TotalRebatePo. It holds several
 * amount columns, a status code, apply and pay dates and an optional bank card.
 */
package com.cydalix.common.po.distribution;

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
@Table(name = "withdrawal")
public class WithdrawalPo {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Amounts are stored as given; nothing here keeps them consistent with each other or with the
	 * parent's totals.
	 */
	@Column
	private BigDecimal currentMoney;

	/**
	 * Integer status whose codes are not defined in this class.
	 */
	@Column
	private Integer status;

	@Column(name = "total_withdrawal_amount")
	private BigDecimal totalWithdrawalAmount;

	@Column(name = "current_withdrawal_amount")
	private BigDecimal currentWithdrawalAmount;

	@Column(name = "lower_withdrawal_amount")
	private BigDecimal lowerWithdrawalAmount;

	/**
	 * Both dates stay null until set, and payDate has no link to status here.
	 */
	@Column
	private Date applyDate;
	@Column
	private Date payDate;

	/**
	 * Owning side of TotalRebatePo.withdrawalPos, written to totalid. optional=false means a
	 * withdrawal cannot be saved without a total, and the total loads eagerly by default.
	 */
	@ManyToOne(optional=false)    
    @JoinColumn(name="totalid")    
	private TotalRebatePo totalRebatePo;

	/**
	 * The card is loaded lazily from bankCardId and may be absent.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "bankCardId")
	private BankCardPo bankCardPo;

	public BankCardPo getBankCardPo() {
		return bankCardPo;
	}

	public void setBankCardPo(BankCardPo bankCardPo) {
		this.bankCardPo = bankCardPo;
	}

	public TotalRebatePo getTotalRebatePo() {
		return totalRebatePo;
	}

	/**
	 * Only this reference is persisted; for the withdrawal to appear in the total's in-memory
	 * list, add it there too.
	 */
	public void setTotalRebatePo(TotalRebatePo totalRebatePo) {
		this.totalRebatePo = totalRebatePo;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getApplyDate() {
		return applyDate;
	}

	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}

	public Date getPayDate() {
		return payDate;
	}

	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}

	public BigDecimal getCurrentMoney() {
		return currentMoney;
	}

	public void setCurrentMoney(BigDecimal currentMoney) {
		this.currentMoney = currentMoney;
	}

	public BigDecimal getTotalWithdrawalAmount() {
		return totalWithdrawalAmount;
	}

	public void setTotalWithdrawalAmount(BigDecimal totalWithdrawalAmount) {
		this.totalWithdrawalAmount = totalWithdrawalAmount;
	}

	public BigDecimal getCurrentWithdrawalAmount() {
		return currentWithdrawalAmount;
	}

	public void setCurrentWithdrawalAmount(BigDecimal currentWithdrawalAmount) {
		this.currentWithdrawalAmount = currentWithdrawalAmount;
	}

	public BigDecimal getLowerWithdrawalAmount() {
		return lowerWithdrawalAmount;
	}

	public void setLowerWithdrawalAmount(BigDecimal lowerWithdrawalAmount) {
		this.lowerWithdrawalAmount = lowerWithdrawalAmount;
	}
}
