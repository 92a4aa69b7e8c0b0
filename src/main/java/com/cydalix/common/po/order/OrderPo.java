/*
 * Maps one order row of the order_detail table to a JPA entity, together with its lazily loaded
 * child records (items, vouchers, payments, logistics, refunds, rebates, deliveries). It also
 * declares named result mappings that native statistic and listing queries use to build value
 * objects through their constructors. The order's integer codes status, payStatus and
 * refundStatus, plus createTime and payLimitTime, drive a set of boolean checks that say which
 * actions the order currently allows. The amount fields feed two payable-amount calculations. The
 * version counter only moves when a caller invokes incVersion or setVersion.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.model.IOrder;
import com.cydalix.common.model.ObjWithLongId;
import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.po.distribution.RebateDetailPo;
import com.cydalix.common.vo.order.BackMoneyBillVo;
import com.cydalix.common.vo.order.OrderItemVo;
import com.cydalix.common.vo.order.OrderVo;
import com.cydalix.vo.statistic.DailyStatRecordResultVo;
import com.cydalix.vo.statistic.DepotShopOrderStatisticResultVo;
import com.cydalix.vo.statistic.InviteStatisticResultVo;
import com.cydalix.vo.statistic.OrderPaymentStatisticResultVo;
import com.cydalix.vo.statistic.OrderVoucherStatisticResultVo;
import com.cydalix.vo.statistic.UserRecommendOrderedStatisticResultVo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.codelogger.utils.CollectionUtils;
import org.codelogger.utils.DateUtils;

@Entity
@Table(name = "order_detail")
@SqlResultSetMappings({
        // Each mapping names one native-query result shape. ConstructorResult passes the listed
        // columns to the target class's constructor in the order written. So each column name must
        // match an alias in the SQL, and the order must match the constructor's parameters. Where
        // no type is given, the value keeps the type the JDBC driver returns. Where a type is
        // given, such as BigInteger for the id in OrderVo, the constructor must accept that exact
        // type.
        @SqlResultSetMapping(
                name = "OrderPaymentStatisticBinding",
                classes = @ConstructorResult(
                        targetClass = OrderPaymentStatisticResultVo.class,
                        columns = {
                                @ColumnResult(name = "id"),
                                @ColumnResult(name = "paidtime"),
                                @ColumnResult(name = "tradeno"),
                                @ColumnResult(name = "createtime"),
                                @ColumnResult(name = "ordercode"),
                                @ColumnResult(name = "payamount"),
                                @ColumnResult(name = "paymenttype")
                        }
                )
        ),
        @SqlResultSetMapping(
                name = "InviterStatisticBinding",
                classes = @ConstructorResult(
                        targetClass = InviteStatisticResultVo.class,
                        columns = {
                                @ColumnResult(name = "invite_code"),
                                @ColumnResult(name = "invite_name"),
                                @ColumnResult(name = "shop_type_name"),
                                @ColumnResult(name = "shop_count"),
                                @ColumnResult(name = "order_amount"),
                                @ColumnResult(name = "pay_amount"),
                                @ColumnResult(name = "offset_amount")
                        }
                )
        ),
        @SqlResultSetMapping(
                name = "DailyStatRecordBinding",
                classes = @ConstructorResult(
                        targetClass = DailyStatRecordResultVo.class,
                        columns = {
                                @ColumnResult(name = "d_day"),
                                @ColumnResult(name = "province_id"),
                                @ColumnResult(name = "shop_type_id"),
                                @ColumnResult(name = "order_amount"),
                                @ColumnResult(name = "order_count")
                        }
                )
        ),
        @SqlResultSetMapping(
                name = "OrderVoucherRecordBinding",
                classes = @ConstructorResult(
                        targetClass = OrderVoucherStatisticResultVo.class,
                        columns = {
                                @ColumnResult(name = "time"),
                                @ColumnResult(name = "order_code"),
                                @ColumnResult(name = "user_mobile"),
                                @ColumnResult(name = "province_name"),
                                @ColumnResult(name = "shop_type_name"),
                                @ColumnResult(name = "voucher_type_name"),
                                @ColumnResult(name = "order_amount"),
                                @ColumnResult(name = "voucher_offset_amount"),
                                @ColumnResult(name = "order_pay_amount")
                        }
                )
        ),
        @SqlResultSetMapping(
                name = "DepotShopOrderStatisticBinding",
                classes = @ConstructorResult(
                        targetClass = DepotShopOrderStatisticResultVo.class,
                        columns = {
                                @ColumnResult(name = "province_id"),
                                @ColumnResult(name = "province_name"),
                                @ColumnResult(name = "depot_name"),
                                @ColumnResult(name = "order_shop_count"),
                                @ColumnResult(name = "order_amount"),
                                @ColumnResult(name = "pay_amount"),
                                @ColumnResult(name = "offset_amount")
                        }
                )
        ),
        @SqlResultSetMapping(
                name = "UserRecommendOrderedStatisticBinding",
                classes = @ConstructorResult(
                        targetClass = UserRecommendOrderedStatisticResultVo.class,
                        columns = {
                                @ColumnResult(name = "mobile"),
                                @ColumnResult(name = "shop_type_name"),
                                @ColumnResult(name = "product_name"),
                                @ColumnResult(name = "category_name"),
                                @ColumnResult(name = "product_quantity"),
                                @ColumnResult(name = "total_amount"),
                                @ColumnResult(name = "avg_price")
                        }
                )
        ),
        @SqlResultSetMapping(
                name = "OrderVo",
                classes = {
                        @ConstructorResult(
                                targetClass = OrderVo.class, columns = {
                                @ColumnResult(name = "id", type = BigInteger.class),
                                @ColumnResult(name = "orderCode", type = String.class),
                                @ColumnResult(name = "payAmount", type = BigDecimal.class),
                                @ColumnResult(name = "dealerName", type = String.class),
                                @ColumnResult(name = "dealerCode", type = String.class),
                                @ColumnResult(name = "subCompanyName", type = String.class),
                                @ColumnResult(name = "subCompanyCode", type = String.class)}
                        )
                }
        ),
        @SqlResultSetMapping(
                name = "OrderItemVo",
                classes = {
                        @ConstructorResult(
                                targetClass = OrderItemVo.class, columns = {
                                @ColumnResult(name = "productlogo", type = String.class),
                                @ColumnResult(name = "name", type = String.class),
                                @ColumnResult(name = "quantity", type = Integer.class),
                                @ColumnResult(name = "price", type = Integer.class),
                                @ColumnResult(name = "unit", type = String.class),
                                @ColumnResult(name = "specification", type = String.class)}
                        )
                }
        ),
        @SqlResultSetMapping(
                name = "BackMoneyVo",
                classes = {
                        @ConstructorResult(
                                targetClass = BackMoneyBillVo.class, columns = {
                                @ColumnResult(name = "orderId", type = BigInteger.class),
                                @ColumnResult(name = "refundId", type = Long.class),
                                @ColumnResult(name = "orderCode", type = String.class),
                                @ColumnResult(name = "refundType", type = Integer.class),
                                @ColumnResult(name = "refundReason", type = String.class),
                                @ColumnResult(name = "refundApplyTime", type = String.class),
                                @ColumnResult(name = "refundOperator", type = String.class),
                                @ColumnResult(name = "refundOperateTime", type = String.class),
                                @ColumnResult(name = "backAmt", type = Integer.class),
                                @ColumnResult(name = "backAmtStatus", type = Integer.class)}
                        )
                }
        )
})
public class OrderPo implements Persistent, IOrder, ObjWithLongId, Comparable<OrderPo> {

    // No @GeneratedValue is present, so the application must assign the id before the entity is
    // persisted.
    @Id
    protected Long id;

    @Column
    private Long oldId;

    // Nullable with a 50-character limit, so an order can be saved before a code is assigned.
    @Column(length = 50, nullable = true)
    protected String orderCode;

    @Column(nullable = false)
    protected Long buyerId;

    @Column
    protected Integer channelId;

    @Column(nullable = false)
    protected Long shopId;

    // Required. It is the sort key for compareTo and the fallback deadline base in isPayable and
    // isPayTimeout.
    @Column(nullable = false)
    protected Timestamp createTime;

    // A null value means no explicit deadline. isPayable then uses createTime plus one day, and
    // isPayTimeout uses createTime itself.
    @Column(nullable = true)
    protected Timestamp payLimitTime;

    @Column
    protected Timestamp acceptTime;

    @Column
    protected Timestamp finishTime;

    // New orders start at 10. getStatusName recognises the codes 1, 5, 10, 20, 50 and 100, and the
    // checks below compare against those same values.
    @Column(nullable = false)
    protected Integer status = 10;

    // Zero means no refund activity. Any other value makes isRefundable true, and the values 5 and
    // 10 block isCanApplyRefund.
    @Column(nullable = false, columnDefinition = "int DEFAULT 0")
    protected Integer refundStatus = 0;

    @Column
    protected String statusDesc;

    @Column
    protected String statusMsg;

    // Starts at 1. The values 1 and 50 count as awaiting payment in isPayable and getStatusName,
    // and 20, 30 and 100 let a status-50 order be confirmed.
    @Column(nullable = false)
    protected Integer payStatus = 1;

    @Column(nullable = true)
    protected Integer paymentType = PaymentType.PAY_ONLINE;

    @Column(length = 255)
    protected String description;

    @Column(length = 255)
    protected String sellerNote;

    // The integer amounts share one unit. calcPayAmount subtracts freeAmount and
    // voucherOffsetAmount from this figure.
    @Column(nullable = false)
    protected Integer orderAmount = 0;

    @Column(nullable = false)
    protected Integer freeAmount = 0;

    @Column(nullable = false)
    protected Integer voucherOffsetAmount = 0;

    // Stored independently. Nothing in this class recomputes it from calcPayAmount, so callers
    // must keep the two in step.
    @Column(nullable = false)
    protected Integer payAmount = 0;

    @Column(length = 255)
    protected String rejectReason;

    @Column(length = 200, nullable = true)
    protected String subject;

    @Column(length = 250, nullable = true)
    protected String detail;

    // These flags have no @Column but are still mapped because of field access. Their getters turn
    // a null from the database into 0.
    @SuppressWarnings("unused")
    private Integer tdSigned = 0;     // 是否已签单

    @SuppressWarnings("unused")
    private Integer tdSwepted = 0;    // 是否已扫描

    @SuppressWarnings("unused")
    private Integer tdBoxSined = 0;     // 是否已签单

    @SuppressWarnings("unused")
    private Integer tdBoxSwepted = 0;    // 是否已扫描

    @Column(length = 50, nullable = true)
    protected String acceptAdmin;

    // This is a plain column rather than a JPA @Version field, so no automatic optimistic check
    // happens. It changes only through incVersion or setVersion.
    @Column(name = "version", columnDefinition = "int DEFAULT 0", nullable = false)
    private long version = 0;

    @SuppressWarnings("unused")
    private String appId;    // 应用ID

    // CascadeType.ALL persists, merges and removes the ticket together with the order. It is
    // optional, so the ticket may stay null.
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY, optional = true)
    protected OrderTicketPo ticket;

    // Declared non-optional, so a consignee must be attached before the order is persisted.
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY, optional = false)
    protected OrderConsigneePo consignee;

    // The child side owns the foreign key through its orderPo field. Adding an element to this
    // list alone does not link it; the child's orderPo must also be set. Cascade ALL saves and
    // deletes children with the order.
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "orderPo")
    protected List<RebateDetailPo> rebateDetailPos;

    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "orderPo")
    protected List<DeliveryOrderPo> deliveryOrderPos;

    // Items load sorted by ascending id, so their list order follows insertion order of the rows
    // rather than any business field.
    @OneToMany(mappedBy = "orderPo", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @OrderBy("id asc")
    protected List<OrderItemPo> items;

    @OneToMany(mappedBy = "orderPo", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    protected List<OrderSalePromotionItemPo> promotionItems;

    @OneToMany(mappedBy = "orderPo", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @OrderBy("id asc")
    protected List<OrderVoucherPo> vouchers;

    // Payments load in ascending id order, which getFirstOrderPaymentPo relies on to return the
    // lowest-id payment.
    @OneToMany(mappedBy = "orderPo", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @OrderBy("id asc")
    protected List<OrderPaymentPo> payments;

    @OneToMany(mappedBy = "orderPo", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @OrderBy("id asc")
    protected List<OrderLogisticsPo> logisticses;

    @OneToMany(mappedBy = "orderPo", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @OrderBy("id asc")
    protected List<OrderRefundItemPo> orderRefundItems;

    // ManyToOne defaults to eager fetching. There is no cascade, so the depot must already exist;
    // the join column deliveryDepotId holds its id.
    @ManyToOne(optional = true)
    @JoinColumn(name = "deliveryDepotId")
    protected DepotPo deliveryDepot;

    // Same mapping as deliveryDepot, but through the priceDepotId column. The two depots can
    // differ.
    @ManyToOne(optional = true)
    @JoinColumn(name = "priceDepotId")
    protected DepotPo priceDepot;

    // Non-null with a default of 0 both in Java and in the column definition, so rows inserted
    // outside JPA also get 0.
    @Column(columnDefinition = "int DEFAULT 0", nullable = false)
    protected Integer type = 0;

    // The unique constraint stops two orders from carrying the same nuomiId value.
    @Column(unique = true)
    protected Long nuomiId;

    @Column
    protected Long nuomiBuyerId;

    @Column(length = 50)
    protected String channelUserId;

    @Column
    protected Integer nuomiStatus = 0;

    /**
     * 订单来源,请参考定义：OrderSource
     */
    @Column
    @Convert(converter = OrderSource.Converter.class)
    protected OrderSource source = OrderSource.APP_NORMAL;

    @Column
    protected Integer deliveryStatus = 0;

    // This is the only BigDecimal amount. It takes no part in calcPayAmount or
    // calcPayAmountWithoutVoucher.
    @Column
    protected BigDecimal advancePayAmount = BigDecimal.valueOf(0);

    // The explicit names map these four fields to snake_case columns, unlike the other fields,
    // which use their Java names.
    @Column(name = "dealer_code")
    protected String dealerCode;

    @Column(name = "dealer_name")
    protected String dealerName;

    @Column(name = "sub_company_code")
    protected String subCompanyCode;

    @Column(name = "sub_company_name")
    protected String subCompanyName;

    public BigDecimal getAdvancePayAmount() {
        return advancePayAmount;
    }

    public void setAdvancePayAmount(BigDecimal advancePayAmount) {
        this.advancePayAmount = advancePayAmount;
    }

    public String getSellerNote() {
        return sellerNote;
    }

    public void setSellerNote(String sellerNote) {
        this.sellerNote = sellerNote;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    // Returns the lazily loaded list as is. It is null on a new instance because the field has no
    // initializer.
    public List<DeliveryOrderPo> getDeliveryOrderPos() {
        return deliveryOrderPos;
    }

    public void setDeliveryOrderPos(List<DeliveryOrderPo> deliveryOrderPos) {
        this.deliveryOrderPos = deliveryOrderPos;
    }

    public List<RebateDetailPo> getRebateDetailPos() {
        return rebateDetailPos;
    }

    public void setRebateDetailPos(List<RebateDetailPo> rebateDetailPos) {
        this.rebateDetailPos = rebateDetailPos;
    }

    public String getAcceptAdmin() {
        return acceptAdmin;
    }

    public void setAcceptAdmin(String acceptAdmin) {
        this.acceptAdmin = acceptAdmin;
    }

    // Implements ObjWithLongId. The value is null until one is assigned, because ids are not
    // generated.
    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOldId() {
        return oldId;
    }

    public void setOldId(Long oldId) {
        this.oldId = oldId;
    }

    @Override
    public String getOrderCode() {
        return orderCode;
    }

    @Override
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getPayLimitTime() {
        return payLimitTime;
    }

    public void setPayLimitTime(Timestamp payLimitTime) {
        this.payLimitTime = payLimitTime;
    }

    public Timestamp getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(Timestamp acceptTime) {
        this.acceptTime = acceptTime;
    }

    public Timestamp getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Timestamp finishTime) {
        this.finishTime = finishTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    @Override
    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Integer orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Integer getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(Integer freeAmount) {
        this.freeAmount = freeAmount;
    }

    public Integer getVoucherOffsetAmount() {
        return voucherOffsetAmount;
    }

    public void setVoucherOffsetAmount(Integer voucherOffsetAmount) {
        this.voucherOffsetAmount = voucherOffsetAmount;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    // Primitive long, so it reads 0 for a new order rather than null.
    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public OrderTicketPo getTicket() {
        return ticket;
    }

    public void setTicket(OrderTicketPo ticket) {
        this.ticket = ticket;
    }

    public OrderConsigneePo getConsignee() {
        return consignee;
    }

    public void setConsignee(OrderConsigneePo consignee) {
        this.consignee = consignee;
    }

    // Returns the live list, not a copy. Changes to it affect what cascade saves, and it is null
    // on a new unsaved order.
    public List<OrderItemPo> getItems() {
        return items;
    }

    public void setItems(List<OrderItemPo> items) {
        this.items = items;
    }

    public List<OrderVoucherPo> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<OrderVoucherPo> vouchers) {
        this.vouchers = vouchers;
    }

    public List<OrderPaymentPo> getPayments() {
        return payments;
    }

    public void setPayments(List<OrderPaymentPo> payments) {
        this.payments = payments;
    }

    @Override
    public Long getShopId() {
        return shopId;
    }


    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }


    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public List<OrderLogisticsPo> getLogisticses() {
        return logisticses;
    }

    public void setLogisticses(List<OrderLogisticsPo> logisticses) {
        this.logisticses = logisticses;
    }

    public List<OrderRefundItemPo> getOrderRefundItems() {
        return orderRefundItems;
    }

    public void setOrderRefundItems(List<OrderRefundItemPo> orderRefundItems) {
        this.orderRefundItems = orderRefundItems;
    }

    public DepotPo getDeliveryDepot() {
        return deliveryDepot;
    }

    public void setDeliveryDepot(DepotPo deliveryDepot) {
        this.deliveryDepot = deliveryDepot;
    }

    public DepotPo getPriceDepot() {
        return priceDepot;
    }

    // Rows written before this column had values can hold null. This getter maps null to 0 so
    // callers can compare without a null check; the other three td getters follow the same rule.
    public Integer getTdSigned() {
        return tdSigned == null ? 0 : tdSigned;
    }

    public void setTdSigned(Integer tdSigned) {
        this.tdSigned = tdSigned;
    }

    public Integer getTdSwepted() {
        return tdSwepted == null ? 0 : tdSwepted;
    }

    public void setTdSwepted(Integer tdSwepted) {
        this.tdSwepted = tdSwepted;
    }

    public Integer getTdBoxSined() {
        return tdBoxSined == null ? 0 : tdBoxSined;
    }

    public void setTdBoxSined(Integer tdBoxSined) {
        this.tdBoxSined = tdBoxSined;
    }

    public Integer getTdBoxSwepted() {
        return tdBoxSwepted == null ? 0 : tdBoxSwepted;
    }

    public void setTdBoxSwepted(Integer tdBoxSwepted) {
        this.tdBoxSwepted = tdBoxSwepted;
    }

    public void setPriceDepot(DepotPo priceDepot) {
        this.priceDepot = priceDepot;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getNuomiId() {
        return nuomiId;
    }

    public void setNuomiId(Long nuomiId) {
        this.nuomiId = nuomiId;
    }

    public Long getNuomiBuyerId() {
        return nuomiBuyerId;
    }

    public void setNuomiBuyerId(Long nuomiBuyerId) {
        this.nuomiBuyerId = nuomiBuyerId;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    public Integer getNuomiStatus() {
        return nuomiStatus;
    }

    public void setNuomiStatus(Integer nuomiStatus) {
        this.nuomiStatus = nuomiStatus;
    }

    public List<OrderSalePromotionItemPo> getPromotionItems() {
        return promotionItems;
    }

    public void setPromotionItems(List<OrderSalePromotionItemPo> promotionItems) {
        this.promotionItems = promotionItems;
    }

    // Payments are loaded in ascending id order, so the first element is the earliest-inserted
    // payment.
    public OrderPaymentPo getFirstOrderPaymentPo() {
        return CollectionUtils.getFirstOrNull(this.payments);
    }

    public OrderSource getSource() {
        return source;
    }

    public void setSource(OrderSource source) {
        this.source = source;
    }

    // Payable means status is neither 1 nor 100, payStatus is 1 or 50, and the current time is
    // before the deadline. Example: created Monday 10:00 with no payLimitTime, the order is
    // payable until Tuesday 10:00. DateUtils.getDateOfDaysBack with -1 moves createTime one day
    // forward.
    public boolean isPayable() {
        if (!status.equals(1) && !status.equals(100) && (payStatus == 1 || payStatus == 50)) {
            // The clock is read once, so the comparison uses a single instant.
            long now = System.currentTimeMillis();
            // 未设置支付期限时，以创建时间后一天为期限
            return now < (payLimitTime == null ? DateUtils.getDateOfDaysBack(-1, createTime).getTime() : payLimitTime.getTime());
        }
        // Cancelled (1) and completed (100) orders, and any payStatus other than 1 or 50, are
        // never payable.
        return false;
    }

    @Override
    public boolean isCancelable() {
        // The bounds are strict, so only codes 5, 10 and 20 qualify. Status 1 (already cancelled)
        // and 50 or 100 (awaiting receipt or completed) do not.
        if (status > 1 && status < 50) {
            return true;
        }

        return false;

    }

    @Override
    public boolean isManageCancelable() {
        // Unlike isCancelable, both bounds are inclusive. Management can therefore act on status 1
        // through 100, including cancelled and completed orders.
        return status >= 1 && status <= 100;
    }

    public boolean isAcceptable() {
        // Both codes must be 20 at once. Status 20 with payStatus 1, for example, is not
        // acceptable.
        return status == 20 && payStatus == 20;
    }

    @Override
    public boolean isRejectable() {
        // An order can be rejected exactly when it can be accepted, so changing isAcceptable
        // changes this too.
        return isAcceptable();
    }

    @Override
    public boolean isRefundable() {
        // The null check on refundStatus comes first, because comparing a null Integer to 0 would
        // fail on unboxing. Status 50 or 100 is refundable even when refundStatus is 0.
        return status == 50 || (refundStatus != null && refundStatus != 0) || status == 100;
    }

    @Override
    public boolean isPayTimeout() {
        // Only status 10 with payStatus 1 can time out. The deadline is payLimitTime, otherwise
        // createTime, otherwise 0. With both null, any current time is past the deadline, so the
        // result is true.
        return status == 10 && payStatus == 1 && System.currentTimeMillis() > (payLimitTime == null ? (createTime == null ? 0 : createTime.getTime()) : payLimitTime.getTime());
    }

    @Override
    public boolean isConfirmable() {
        // Status 50 plus a payStatus of 100, 20 or 30. For example, status 50 with payStatus 1
        // cannot be confirmed.
        return status == 50 && (payStatus == 100 || payStatus == 20 || payStatus == 30);
    }

    @Override
    public boolean isContact() {
        // True as soon as either code reaches its value, so a status-10 order whose payStatus is
        // 100 also qualifies.
        return status == 50 || status == 100 || payStatus == 100;
    }

    @Override
    public boolean isBuyAgain() {
        // Only completed orders can be bought again.
        return status == 100;
    }
    @Override
    public String getStatusName() {
        // The checks run in this order, and the first match wins. Labels: 1 cancelled, 10 with
        // payStatus 1 or 50 awaiting payment, 20 awaiting review, 5 review rejected, 50 awaiting
        // receipt, 100 completed. Status 10 with any other payStatus, or any unlisted code,
        // returns "unknown".
        if (status == 1) {
            return "已取消";
        } else if (status == 10 && (payStatus == 1 || payStatus == 50)) {
            return "待支付";
        } else if (status == 20) {
            return "待审核";
        } else if (status == 5) {
            return "审核未通过";
        } else if (status == 50) {
            return "待收货";
        } else if (status == 100) {
            return "已完成";
        }

        return "unknown";
    }

    public int calcPayAmountWithoutVoucher() {
        // There is no lower bound, so a freeAmount above orderAmount gives a negative result.
        // Example: 1000 minus 200 gives 800.
        return orderAmount - freeAmount;
    }

    public int calcPayAmount() {
        // The result is clamped at zero. Example: 1000 minus 200 minus 900 is -100, so the method
        // returns 0. With a voucher offset of 300 it returns 500.
        return Math.max(orderAmount - freeAmount - voucherOffsetAmount, 0);
    }

    public void incVersion() {
        // The only in-class way to advance version. Callers decide when a change warrants a bump.
        ++version;
    }

    public String debugInfo() {
        // StringUtils.join concatenates its arguments with no separator and renders null elements
        // as empty strings. Example output: "orderId=7 status=10 payStatus=1".
        return StringUtils.join("orderId=", id, " status=", status, " payStatus=", payStatus);
    }

    public String toString() {

        // Prints every field by reflection, including the child collections and the depots. The
        // output can therefore be long.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int compareTo(OrderPo orderPo) {
        // Sorts by createTime ascending. Both orders must have createTime set, because the
        // receiver's value is dereferenced directly.
        return this.getCreateTime().compareTo(orderPo.getCreateTime());
    }

    @Override
    public boolean isCanApplyRefund() {
        //退款状态为5或10的订单不允许申请
        return  status == 100 && refundStatus != 5 && refundStatus != 10;
    }

    @Override
    public boolean isCanSyncOms() {
        // Only orders in status 50 (awaiting receipt) pass this check.
        return status == 50;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getSubCompanyCode() {
        return subCompanyCode;
    }

    public void setSubCompanyCode(String subCompanyCode) {
        this.subCompanyCode = subCompanyCode;
    }

    public String getSubCompanyName() {
        return subCompanyName;
    }

    public void setSubCompanyName(String subCompanyName) {
        this.subCompanyName = subCompanyName;
    }

}
