/*
 * Maps a row of pro_product_business with a generated Integer key, a name and an integer status.
 * The name and status have setters.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 商品流通类型
 */
@Entity
@Table(name = "pro_product_business")
public class ProductBusiness implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String businessName;

    /**
     * A raw Integer with no converter, so any integer value is accepted and stored as given.
     */
    private Integer status;

    public Integer getId() {
        return id;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
