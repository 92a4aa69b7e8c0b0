/*
 * Maps a product as held by a company in pro_product_company. It has lazy many-to-one links to
 * ProductPo and CompanyPo, an integer warehouse price, a real quantity and two status columns.
 * status is a raw Integer while commonStatus goes through CommonStatus.Converter. The two are
 * stored separately, and nothing here keeps them in step.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.organization.CompanyPo;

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
 * 分公司商品
 */
@Entity
@Table(name = "pro_product_company")
public class ProductCompanyPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Both links are LAZY, so the product and the company load on first access and need an open
     * persistence context at that time.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "productId")
    private ProductPo product;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "companyId")
    private CompanyPo company;

    /**
     * An Integer, so the warehouse price holds whole numbers only.
     */
    private Integer warehousePrice;

    /**
     * There is no setter, so the quantity cannot be changed through this class.
     */
    private Integer realQuantity;

    private Integer status;

    /**
     * Mapped by field name and stored through CommonStatus.Converter, not as the enum's name or
     * ordinal.
     */
    @Convert(converter = CommonStatus.Converter.class)
    private CommonStatus commonStatus;

    public Long getId() {
        return id;
    }

    public ProductPo getProduct() {
        return product;
    }

    public void setProduct(ProductPo product) {
        this.product = product;
    }

    public CompanyPo getCompany() {
        return company;
    }

    public void setCompany(CompanyPo company) {
        this.company = company;
    }

    public Integer getWarehousePrice() {
        return warehousePrice;
    }

    public void setWarehousePrice(Integer warehousePrice) {
        this.warehousePrice = warehousePrice;
    }

    public Integer getRealQuantity() {
        return realQuantity;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public CommonStatus getCommonStatus() {
        return commonStatus;
    }

    public void setCommonStatus(CommonStatus commonStatus) {
        this.commonStatus = commonStatus;
    }
}
