/*
 * JPA entity for table depot_store_product: a row linking a depot id and a product id, with
 * Integer store and status values and the time and user of the last update.
 */
package com.cydalix.common.po.depot;

import com.cydalix.common.po.Persistent;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "depot_store_product")
public class DepotStoreProductPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Explicit snake_case names for the two Long id columns, held as plain values with no
     * relations; the other fields use the provider's default naming.
     */
    @Column(name = "depot_id")
    private Long depotId;

    @Column(name = "product_id")
    private Long productId;

    private Integer store;

    /**
     * Raw Integer with no converter, unlike the CommonStatus fields of other entities, so any
     * number is accepted.
     */
    private Integer status;

    /**
     * Nothing in the entity fills updateTime or updateBy; callers must set them on each change.
     */
    private Date updateTime;

    private String updateBy;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDepotId() {
        return depotId;
    }

    public void setDepotId(Long depotId) {
        this.depotId = depotId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Integer getStore() {
        return store;
    }

    public void setStore(Integer store) {
        this.store = store;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }
}
