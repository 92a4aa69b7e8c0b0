/*
 * Maps the rebate table with nothing but a generated id, and mainly holds four named result-set
 * mappings that native queries use to build report objects instead of entities. A query names one
 * of these mappings. The provider then reads each listed column alias from every row and passes
 * the values, in the listed order, to a constructor of the target class. The entity itself stores
 * no rebate amounts.
 */
package com.cydalix.common.po.distribution;

import com.cydalix.common.vo.distribution.RebateWithdrawalVo;
import com.cydalix.common.vo.distribution.TotalRebateVo;
import com.cydalix.common.vo.distribution.WithdrawalDetailVo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;

import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

/**
 * 佣金; holds the result mappings of the total rebate and withdrawal queries
 */
@SqlResultSetMappings({
		// Column names must match the aliases in the native SQL, and constructor parameters must
		// match the listed order and types, so RebateWithdrawalVo needs a ten-argument constructor
		// and WithdrawalDetailVo a nine-argument one. TotalRebateVo and TotalRebateVo2 both build
		// TotalRebateVo, so that class needs an eight-argument and a four-argument constructor.
		// Ids arrive as BigInteger, sums as BigDecimal and counts as Integer.
		@SqlResultSetMapping(name = "RebateWithdrawalVo", classes = @ConstructorResult(targetClass = RebateWithdrawalVo.class, columns = {
				@ColumnResult(name = "id", type = BigInteger.class), @ColumnResult(name = "shopId", type = BigInteger.class),
				@ColumnResult(name = "withdrawalId", type = BigInteger.class), @ColumnResult(name = "shopName", type = String.class),
				@ColumnResult(name = "canWithdrawalMoney", type = BigDecimal.class),
				@ColumnResult(name = "currentWithdrawalMoney", type = BigDecimal.class),
				@ColumnResult(name = "cardnumber", type = String.class), @ColumnResult(name = "cardtype", type = String.class),
				@ColumnResult(name = "mobile", type = String.class), @ColumnResult(name = "name", type = String.class)})),
		@SqlResultSetMapping(name = "TotalRebateVo", classes = @ConstructorResult(targetClass = TotalRebateVo.class, columns = {
				@ColumnResult(name = "id", type = BigInteger.class), @ColumnResult(name = "shopId", type = BigInteger.class),
				@ColumnResult(name = "shopName", type = String.class), @ColumnResult(name = "lowerCount", type = Integer.class),
				@ColumnResult(name = "lowerMoney", type = BigDecimal.class), @ColumnResult(name = "lowerLowerCount", type = Integer.class),
				@ColumnResult(name = "lowerLowerMoney", type = BigDecimal.class), @ColumnResult(name = "totalMoney", type = BigDecimal.class)})),
		@SqlResultSetMapping(name = "TotalRebateVo2", classes = @ConstructorResult(targetClass = TotalRebateVo.class, columns = {
				@ColumnResult(name = "lowerCount", type = Integer.class), @ColumnResult(name = "lowerMoney", type = BigDecimal.class),
				@ColumnResult(name = "lowerLowerCount", type = Integer.class), @ColumnResult(name = "lowerLowerMoney", type = BigDecimal.class)})),
		@SqlResultSetMapping(name = "WithdrawalDetailVo", classes = @ConstructorResult(targetClass = WithdrawalDetailVo.class, columns = {
				@ColumnResult(name = "shopId", type = BigInteger.class), @ColumnResult(name = "shopName", type = String.class),
				@ColumnResult(name = "rebateTotalMoney", type = BigDecimal.class),
				@ColumnResult(name = "withdrawalTotalMoney", type = BigDecimal.class),
				@ColumnResult(name = "currentWithdrawalMoney", type = BigDecimal.class),
				@ColumnResult(name = "lowerWithdrawalMoney", type = BigDecimal.class), @ColumnResult(name = "status", type = Integer.class),
				@ColumnResult(name = "applyDate", type = Timestamp.class), @ColumnResult(name = "withdrawalDate", type = Timestamp.class)}))})
@Entity
@Table(name = "rebate")
public class RebatePo {

	// AUTO lets the persistence provider choose the generation strategy.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
