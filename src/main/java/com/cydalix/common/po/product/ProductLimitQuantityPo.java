/*
 * Persists a per-product quantity cap, scoped by limit level, company, shop level, time window and
 * depot types, with a lifecycle status and audit fields. Because @Id sits on a field, JPA uses
 * field access, so the plain getters and setters carry no mapping and getLimitDepotType is not
 * read as a column. Depot types are stored as a comma-separated id string in depotTypeIds and
 * become DepotType values only when getLimitDepotType is called.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.admin.Admin;
import com.cydalix.common.po.depot.DepotType;
import com.cydalix.common.po.organization.CompanyPo;
import com.cydalix.common.po.shop.ShopLevel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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

import org.codelogger.utils.StringUtils;

@Entity
@Table(name = "pro_product_limit_quantity")
public class ProductLimitQuantityPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * Product, company and createAdmin are lazy many-to-one links, so each loads on first access,
     * which needs the persistence context still open.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "productId")
    private ProductPo product;
    @Column(columnDefinition = "TINYINT")
    @Convert(converter = ProductLimitLevel.Converter.class)
    private ProductLimitLevel productLimitLevel;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "companyId")
    private CompanyPo company;
    @Column(columnDefinition = "TINYINT")
    @Convert(converter = ShopLevel.Converter.class)
    private ShopLevel shopLevel = ShopLevel.VIP_ALL;
    @Column
    private Integer maxQuantity;
    @Column
    private Date startTime;
    @Column
    private Date endTime;
    @Column(columnDefinition = "TINYINT")
    @Convert(converter = ProductLimitStatus.Converter.class)
    private ProductLimitStatus status = ProductLimitStatus.INIT;
    @Column
    private Date createTime;
    /**
     * Joined through the username column, whereas updateAdmin keeps only a plain string.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "username")
    private Admin createAdmin;
    @Column
    private Date updateTime;
    @Column
    private String updateAdmin;
    /**
     * Comma-separated integer ids, at most 50 characters, parsed by getLimitDepotType.
     */
    @Column(length = 50)
    private String depotTypeIds;

    /**
     * Builds a new list on each call, so edits to it never reach depotTypeIds. For "1,,3" the
     * empty middle piece is skipped and the list holds the conversions of 1 and 3; null or blank
     * input gives an empty list.
     */
    public List<DepotType> getLimitDepotType() {
        List<DepotType> depotTypes = new ArrayList<>();
        if (StringUtils.isNotBlank(depotTypeIds)) {
            // String.split drops trailing empty pieces, so "," yields a zero-length array, which
            // the length check then passes over.
            String[] ids = depotTypeIds.split(",");
            if (ids.length > 0) {
                for (String id : ids) {
                    if (StringUtils.isNotBlank(id)) {
                        // Each kept piece goes through Integer.parseInt without trimming, so a
                        // piece such as " 2" or "a" throws NumberFormatException.
                        depotTypes
                                .add(new DepotType.Converter().convertToEntityAttribute(Integer.parseInt(id)));
                    }
                }
            }
        }
        return depotTypes;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setCompany(CompanyPo company) {
        this.company = company;
    }

    public ShopLevel getShopLevel() {
        return shopLevel;
    }

    public void setShopLevel(ShopLevel shopLevel) {
        this.shopLevel = shopLevel;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(Integer maxQuantity) {
        this.maxQuantity = maxQuantity;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Admin getCreateAdmin() {
        return createAdmin;
    }

    public void setCreateAdmin(Admin createAdmin) {
        this.createAdmin = createAdmin;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateAdmin() {
        return updateAdmin;
    }

    public void setUpdateAdmin(String updateAdmin) {
        this.updateAdmin = updateAdmin;
    }

    public String getDepotTypeIds() {
        return depotTypeIds;
    }

    public void setDepotTypeIds(String depotTypeIds) {
        this.depotTypeIds = depotTypeIds;
    }
}
