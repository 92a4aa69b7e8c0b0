/*
 * JPA entity on table ximu_geo holding only an Integer key.
 */
package com.cydalix.common.po.ximu;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 西木地区
 */
@Entity
@Table(name = "ximu_geo")
public class XimuGeoPo implements Persistent {

    /**
     * There is no generated value, so the caller must assign id before persisting.
     */
    @Id
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
