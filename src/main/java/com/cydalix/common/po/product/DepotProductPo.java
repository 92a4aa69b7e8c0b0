/*
 * Maps a product stocked at a depot in pro_product_depot. It links ProductPo and DepotPo lazily
 * and holds integer prices, shown and real quantities, two status columns and a last-update
 * timestamp. Only the product, the depot and the sale price have setters.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.depot.DepotPo;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 门店商品
 */
@Entity
@Table(name = "pro_product_depot")
public class DepotProductPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Both links are LAZY, so each entity loads on first access. That access needs an open
     * persistence context; outside one, a provider such as Hibernate may throw.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "product_id")
    private ProductPo product;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "depot_id")
    private DepotPo depot;

    /**
     * The depot, cost and sale prices are Integers, so they hold whole numbers only.
     */
    private Integer depotPrice;

    private Integer costPrice;

    private Integer salePrice;

    /**
     * There is no setter, and setSalePrice does not refresh this timestamp, so changing the price
     * from Java leaves it as it was.
     */
    private Timestamp lastUpdateTime;

    /**
     * The shown and real quantities are separate columns, both read-only here, so nothing keeps
     * them equal.
     */
    private Integer showQuantity;

    private Integer realQuantity;

    private Integer status;

    private Integer companyStatus;

    public Long getId() {
        return id;
    }

    public ProductPo getProduct() {
        return product;
    }

    public void setProduct(ProductPo product) {
        this.product = product;
    }

    public DepotPo getDepot() {
        return depot;
    }

    public void setDepot(DepotPo depot) {
        this.depot = depot;
    }

    public Integer getDepotPrice() {
        return depotPrice;
    }

    public Integer getCostPrice() {
        return costPrice;
    }

    public Integer getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Integer salePrice) {
        this.salePrice = salePrice;
    }

    public Timestamp getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Integer getShowQuantity() {
        return showQuantity;
    }

    public Integer getRealQuantity() {
        return realQuantity;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getCompanyStatus() {
        return companyStatus;
    }
}
