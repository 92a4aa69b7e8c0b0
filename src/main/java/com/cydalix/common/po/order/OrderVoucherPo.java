/*
 * Records a voucher applied to an order in table order_voucher, together with the voucher's type
 * and the amount it offsets. Only the order link cascades. The voucher and voucher type must
 * therefore already be managed or stored when a row is saved, while a new order can be persisted
 * along with it. Both of those references use the default eager fetch for many-to-one links.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.voucher.VoucherPo;
import com.cydalix.common.po.voucher.VoucherTypePo;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "order_voucher")
public class OrderVoucherPo implements Persistent {

    /**
     * Assigned by the caller; no generation strategy is declared.
     */
    @Id
    private Long id;

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, optional = false)
    @JoinColumn(name = "orderId")
    protected OrderPo orderPo;

    @ManyToOne(optional = false)
    @JoinColumn(name = "voucherId")
    protected VoucherPo voucher;

    @ManyToOne(optional = false)
    @JoinColumn(name = "voucherTypeId")
    protected VoucherTypePo voucherType;

    /**
     * Defaults to 0, so an amount that was never set is stored as zero; passing null to the setter
     * would instead fail against the non-null column.
     */
    @Column(nullable = false)
    protected Integer offsetAmount = 0;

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

    public VoucherPo getVoucher() {
        return voucher;
    }

    public void setVoucher(VoucherPo voucher) {
        this.voucher = voucher;
    }

    public Integer getOffsetAmount() {
        return offsetAmount;
    }

    public void setOffsetAmount(Integer offsetAmount) {
        this.offsetAmount = offsetAmount;
    }

    public VoucherTypePo getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(VoucherTypePo voucherType) {
        this.voucherType = voucherType;
    }
}
