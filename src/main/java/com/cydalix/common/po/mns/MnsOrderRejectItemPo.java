/*
 * Maps a mns_order_reject_item row that points to one MnsOrderReservePo through the reserveId
 * column.
 */
package com.cydalix.common.po.mns;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "mns_order_reject_item")
public class MnsOrderRejectItemPo extends AbstractMnsPo {
    /**
     * Lazy, so the reserve row may be fetched only on first access, which needs an open
     * persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "reserveId")
    private MnsOrderReservePo mnsOrderReservePo;

    public MnsOrderReservePo getMnsOrderReservePo() {
        return mnsOrderReservePo;
    }

    public void setMnsOrderReservePo(MnsOrderReservePo mnsOrderReservePo) {
        this.mnsOrderReservePo = mnsOrderReservePo;
    }
}
