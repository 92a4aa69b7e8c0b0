/*
 * Maps a row of pro_salearea, the sale areas that ProductPo links to through pro_product_salearea,
 * with a code, name, description and status.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 销售片区
 */
@Entity
@Table(name = "pro_salearea")
public class SaleAreaPo implements Persistent {

    /**
     * Assigned by the database on insert. There is no setter, so only the provider fills it on
     * load or insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String code;

    private String name;

    private String description;

    private Integer status;

    public Integer getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter only; the description cannot be changed through this class.
     */
    public String getDescription() {
        return description;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
