/*
 * JPA entity in total_rebate that holds a shop's running commission totals. It is the parent of
 * its detail and withdrawal records, whose rows carry the foreign key.
 */
package com.cydalix.common.po.distribution;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.shop.ShopPo;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * 总佣金实体类，一个店铺对应一条总佣金记录
 */
@Entity
@Table(name = "total_rebate")
public class TotalRebatePo implements Persistent {

	/**
	 * Needed because Persistent extends Serializable; changing it makes previously serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 7051184611622423941L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * The shop loads eagerly by default via shopid. Persist, merge, refresh and detach cascade to
	 * it but removal does not, so deleting a total keeps the shop.
	 */
	@OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@JoinColumn(name = "shopid")
	private ShopPo shopPo;

	/**
	 * Money fields start at zero rather than null, so a new record can be added to without null
	 * checks.
	 */
	@Column(name = "lower_total_money")
	private BigDecimal lowerTotalMoney = new BigDecimal(0);

	@Column(name = "lower_lower_total_money")
	private BigDecimal lowerLowerTotalMoney = new BigDecimal(0);

	/**
	 * The column name differs from the field's spelling and must match the table as written.
	 */
	@Column(name = "currentWithdrwalMoney")
	private BigDecimal currentWithdrawalMoney = new BigDecimal(0);

	@Column(name = "total_withdrawal_money")
	private BigDecimal totalWithdrawalMoney = new BigDecimal(0);

	/**
	 * Inverse side: RebateDetailPo holds the key, so only its totalRebatePo reference is written.
	 * CascadeType.ALL saves and deletes details together with the total. The list is null on a new
	 * entity until set.
	 */
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL, mappedBy = "totalRebatePo")
	private List<RebateDetailPo> rebateDetailPos;

	/**
	 * Same arrangement for withdrawals: the WithdrawalPo.totalRebatePo mapping via totalid is what
	 * persists the link.
	 */
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL, mappedBy = "totalRebatePo")
	private List<WithdrawalPo> withdrawalPos;

	public List<WithdrawalPo> getWithdrawalPos() {
		return withdrawalPos;
	}

	public void setWithdrawalPos(List<WithdrawalPo> withdrawalPos) {
		this.withdrawalPos = withdrawalPos;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public ShopPo getShopPo() {
		return shopPo;
	}

	public void setShopPo(ShopPo shopPo) {
		this.shopPo = shopPo;
	}

	public List<RebateDetailPo> getRebateDetailPos() {
		return rebateDetailPos;
	}

	public void setRebateDetailPos(List<RebateDetailPo> rebateDetailPos) {
		this.rebateDetailPos = rebateDetailPos;
	}

	public BigDecimal getLowerTotalMoney() {
		return lowerTotalMoney;
	}

	public void setLowerTotalMoney(BigDecimal lowerTotalMoney) {
		this.lowerTotalMoney = lowerTotalMoney;
	}

	public BigDecimal getLowerLowerTotalMoney() {
		return lowerLowerTotalMoney;
	}

	public void setLowerLowerTotalMoney(BigDecimal lowerLowerTotalMoney) {
		this.lowerLowerTotalMoney = lowerLowerTotalMoney;
	}

	public BigDecimal getTotalWithdrawalMoney() {
		return totalWithdrawalMoney;
	}

	public void setTotalWithdrawalMoney(BigDecimal totalWithdrawalMoney) {
		this.totalWithdrawalMoney = totalWithdrawalMoney;
	}

	public BigDecimal getCurrentWithdrawalMoney() {
		return currentWithdrawalMoney;
	}

	public void setCurrentWithdrawalMoney(BigDecimal currentWithdrawalMoney) {
		this.currentWithdrawalMoney = currentWithdrawalMoney;
	}

}
