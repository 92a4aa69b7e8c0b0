/*
 * Maps a mns_price row that adds a createTime to the inherited generated id.
 */
package com.cydalix.common.po.mns;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "mns_price")
public class MnsPricePo extends AbstractMnsPo {
    /**
     * A nullable Timestamp; nothing in this class fills it, so the writer must set it.
     */
    @Column
    private Timestamp createTime;

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }
}
