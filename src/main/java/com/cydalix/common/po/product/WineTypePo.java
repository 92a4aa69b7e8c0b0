/*
 * Maps a row of pro_winetype with a name and status; ProductPo references it lazily through
 * wineTypeId.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 酒类型
 */
@Entity
@Table(name = "pro_winetype")
public class WineTypePo implements Persistent {

    /**
     * Database-generated and read-only here, so a new wine type has a null id until it is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String name;

    private Integer status;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
