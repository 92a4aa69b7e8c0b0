/*
 * Entity for table ximu_shop_log with just an id and a non-null success timestamp. Neither value
 * is generated or given a default, so callers must set both before persisting.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ximu_shop_log")
public class XimuShopLogPo implements Persistent {

    @Id
    private Long id;

    @Column(nullable = false)
    private Timestamp successTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Timestamp getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(Timestamp successTime) {
        this.successTime = successTime;
    }
}
