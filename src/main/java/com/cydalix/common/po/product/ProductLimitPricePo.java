/*
 * Maps a time-limited product price in pro_product_limit_price. A row has a lazy ProductPo link, a
 * ProductLimitLevel scope, a lazy CompanyPo link, a BigDecimal price, start and end times, and a
 * ProductLimitStatus that starts as INIT. Company has no setter, so Java code can give a new row a
 * product and a scope but not a company.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.organization.CompanyPo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 限时限价
 */
@Entity
@Table(name = "pro_product_limit_price")
public class ProductLimitPricePo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "productId")
    private ProductPo product;
    /**
     * A TINYINT column; the ProductLimitLevel codes 0 and 1 fit within it.
     */
    @Column(columnDefinition = "TINYINT")
    @Convert(converter = ProductLimitLevel.Converter.class)
    private ProductLimitLevel productLimitLevel;
    /**
     * There is no setter for company, so only rows loaded from the database carry one.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "companyId")
    private CompanyPo company;
    /**
     * Exact decimal value. Compare with compareTo, because equals treats 9.9 and 9.90 as
     * different.
     */
    @Column
    private BigDecimal limitPrice;
    /**
     * The start and end times are independent fields; nothing in this class checks that the start
     * precedes the end.
     */
    @Column
    private Date startTime;
    @Column
    private Date endTime;
    /**
     * The field initializer sets INIT, so a new entity is saved with that status unless setStatus
     * is called first. Rows loaded by JPA replace it with the stored value.
     */
    @Column(columnDefinition = "TINYINT")
    @Convert(converter = ProductLimitStatus.Converter.class)
    private ProductLimitStatus status = ProductLimitStatus.INIT;

    public Long getId() {
        return id;
    }

    public ProductPo getProduct() {
        return product;
    }

    public void setProduct(ProductPo product) {
        this.product = product;
    }

    public ProductLimitLevel getProductLimitLevel() {
        return productLimitLevel;
    }

    public void setProductLimitLevel(ProductLimitLevel productLimitLevel) {
        this.productLimitLevel = productLimitLevel;
    }

    public CompanyPo getCompany() {
        return company;
    }

    public BigDecimal getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(BigDecimal limitPrice) {
        this.limitPrice = limitPrice;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public ProductLimitStatus getStatus() {
        return status;
    }

    public void setStatus(ProductLimitStatus status) {
        this.status = status;
    }
}
