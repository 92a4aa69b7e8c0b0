/*
 * Maps an order_apply_refund row, one application against an order, with its type, reason,
 * description, images, status, times, operator and refund amount and states. It also holds two
 * named result mappings that native queries use to build AfterSaleOrderVo objects instead of
 * entities. The id has no generator, so the caller sets it, and the order is reached lazily
 * through orderId.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.vo.order.AfterSaleOrderVo;

import java.math.BigInteger;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

/**
 * Both mappings build AfterSaleOrderVo, so that class needs a seven-argument and a six-argument
 * constructor whose parameter types follow each column list in order.
 */
@SqlResultSetMappings({
        // Columns are matched by alias, so the SQL must name them exactly as here. type comes last
        // in this list but first in orderAfterSaleVo, so each constructor must take it in its own
        // position. orderId is read as BigInteger and productId as String.
        @SqlResultSetMapping(
                name = "AfterSaleOrderVos",
                classes = @ConstructorResult(targetClass = AfterSaleOrderVo.class, columns = {
                        @ColumnResult(name = "orderId", type = BigInteger.class),
                        @ColumnResult(name = "payAmount", type = Integer.class),
                        @ColumnResult(name = "orderCode", type = String.class),
                        @ColumnResult(name = "image", type = String.class),
                        @ColumnResult(name = "productId", type = String.class),
                        @ColumnResult(name = "status", type = Integer.class),
                        @ColumnResult(name = "type", type = Integer.class)})
        ),
        @SqlResultSetMapping(
                name = "orderAfterSaleVo",
                classes = @ConstructorResult(targetClass = AfterSaleOrderVo.class, columns = {
                        @ColumnResult(name = "type", type = Integer.class),
                        @ColumnResult(name = "reason", type = String.class),
                        @ColumnResult(name = "description", type = String.class),
                        @ColumnResult(name = "images", type = String.class),
                        @ColumnResult(name = "status", type = Integer.class),
                        @ColumnResult(name = "payAmount", type = Integer.class)})
        )
})
@Entity
@Table(name = "order_apply_refund")
public class OrderApplyRefundPo implements Persistent {

    // No @GeneratedValue, so the id must be set before persisting.
    @Id
    private Long id;

    // Lazy owning link through orderId; reading it outside an open persistence context may fail.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "orderId")
    private OrderPo orderPo;

    @Column
    private Integer type;

    @Column
    private String reason;

    @Column
    private String description;

    // One string column; its format is set by the code that writes it.
    @Column
    private String images;

    // status, backAmtStatus and orderRefundStatus are plain Integer codes with no converter, so
    // their meanings are set by the code that writes them.
    @Column
    private Integer status;

    @Column
    private Timestamp createTime;

    @Column
    private String operator;

    @Column
    private Timestamp operateTime;

    // Integer wrapper, so an unset refund amount is stored as NULL rather than zero.
    @Column
    private Integer orderRefundAmt;

    @Column
    private Integer backAmtStatus;

    @Column
    private Integer orderRefundStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public OrderPo getOrderPo() {
        return orderPo;
    }

    public void setOrderPo(OrderPo orderPo) {
        this.orderPo = orderPo;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Timestamp getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Timestamp operateTime) {
        this.operateTime = operateTime;
    }

    public Integer getOrderRefundAmt() {
        return orderRefundAmt;
    }

    public void setOrderRefundAmt(Integer orderRefundAmt) {
        this.orderRefundAmt = orderRefundAmt;
    }

    public Integer getBackAmtStatus() {
        return backAmtStatus;
    }

    public void setBackAmtStatus(Integer backAmtStatus) {
        this.backAmtStatus = backAmtStatus;
    }

    public Integer getOrderRefundStatus() {
        return orderRefundStatus;
    }

    public void setOrderRefundStatus(Integer orderRefundStatus) {
        this.orderRefundStatus = orderRefundStatus;
    }
}
