/*
 * Maps an order_refund_item row that ties an order to a refund application id and records a status
 * with creation and finish times.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "order_refund_item")
public class OrderRefundItemPo implements Persistent {

    /**
     * No generator, so the caller assigns the id.
     */
    @Id
    private Long id;

    /**
     * Lazy link to the order through orderId, fetched on first access inside an open persistence
     * context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "orderId")
    private OrderPo orderPo;

    /**
     * A plain id, not an association, so no join is made and nothing here checks that the
     * referenced application exists.
     */
    @Column
    private Long applyRefundId;

    @Column
    private Integer status;

    @Column
    private Timestamp createTime;

    /**
     * Nullable, so a row can exist before it has a finish time.
     */
    @Column
    private Timestamp finishTime;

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

    public Long getApplyRefundId() {
        return applyRefundId;
    }

    public void setApplyRefundId(Long applyRefundId) {
        this.applyRefundId = applyRefundId;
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

    public Timestamp getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Timestamp finishTime) {
        this.finishTime = finishTime;
    }
}
