/*
 * JPA entity for table rebate_detail, each row with a type, product name, product money, money,
 * creation date and lazy links to a shop, an order and a TotalRebatePo. It also declares three
 * named native-query mappings that build RebateDetailVo objects straight from query columns
 * instead of entities. The mapped column names need not be fields of this entity; they are the
 * aliases the native queries must select.
 */
package com.cydalix.common.po.distribution;

import com.cydalix.common.po.order.OrderPo;
import com.cydalix.common.po.shop.ShopPo;
import com.cydalix.common.vo.distribution.RebateDetailVo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

/**
 * 佣金明细
 */
@SqlResultSetMappings({
		// Each mapping calls a RebateDetailVo constructor whose parameter types match its columns
		// in order: RebateDetailVo takes BigInteger, two Strings, three BigDecimals and a
		// Timestamp; RebateDetailVo1 takes BigInteger, three Strings and a BigDecimal;
		// RebateDetailVo2 takes one BigDecimal. Ids arrive as BigInteger, not the entity's Long,
		// so those constructors must accept BigInteger.
		@SqlResultSetMapping(name = "RebateDetailVo", classes = @ConstructorResult(targetClass = RebateDetailVo.class, columns = {
				@ColumnResult(name = "id", type = BigInteger.class), @ColumnResult(name = "orderCode", type = String.class),
				@ColumnResult(name = "subject", type = String.class), @ColumnResult(name = "orderAmount", type = BigDecimal.class),
				@ColumnResult(name = "lowerRebate", type = BigDecimal.class), @ColumnResult(name = "totalRebate", type = BigDecimal.class),
				@ColumnResult(name = "createTime", type = Timestamp.class)})),
		@SqlResultSetMapping(name = "RebateDetailVo1", classes = @ConstructorResult(targetClass = RebateDetailVo.class, columns = {
				@ColumnResult(name = "id", type = BigInteger.class), @ColumnResult(name = "name", type = String.class),
				@ColumnResult(name = "mobile", type = String.class), @ColumnResult(name = "avatar", type = String.class),
				@ColumnResult(name = "totalRebate", type = BigDecimal.class)})),
		@SqlResultSetMapping(name = "RebateDetailVo2", classes = @ConstructorResult(targetClass = RebateDetailVo.class, columns = {
				@ColumnResult(name = "totalRebate", type = BigDecimal.class)}))})
@Entity
@Table(name = "rebate_detail")
public class RebateDetailPo {

	// AUTO lets the provider pick how ids are generated; null until persisted.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	// type is a free String, not a converted enum.
	@Column
	private String type;

	@Column
	private String productName;

	// productMoney and money are BigDecimal, keeping exact decimal amounts.
	@Column
	private BigDecimal productMoney;

	@Column
	private BigDecimal money;

	@Column
	private Date createDate;

	// All three links are lazy: shop_id, order_id and totalid hold ids, and each object loads on
	// first access, which needs an open persistence context.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "shop_id")
	private ShopPo shopPo;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "order_id")
	private OrderPo orderPo;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "totalid")
	private TotalRebatePo totalRebatePo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public BigDecimal getProductMoney() {
		return productMoney;
	}

	public void setProductMoney(BigDecimal productMoney) {
		this.productMoney = productMoney;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public ShopPo getShopPo() {
		return shopPo;
	}

	public void setShopPo(ShopPo shopPo) {
		this.shopPo = shopPo;
	}

	public OrderPo getOrderPo() {
		return orderPo;
	}

	public void setOrderPo(OrderPo orderPo) {
		this.orderPo = orderPo;
	}

	public TotalRebatePo getTotalRebatePo() {
		return totalRebatePo;
	}

	public void setTotalRebatePo(TotalRebatePo totalRebatePo) {
		this.totalRebatePo = totalRebatePo;
	}
}
