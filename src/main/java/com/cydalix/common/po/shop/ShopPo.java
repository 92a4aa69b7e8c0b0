/*
 * Maps shop rows with a name, mobile, status codes, an inviter code, location data and the depot
 * ids tied to the shop. Shop type and city are eager many-to-one associations, while province,
 * city shop and depots are plain id values with no association. Every method is a plain accessor
 * with no validation.
 */
package com.cydalix.common.po.shop;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.geo.CityPo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "shop")
public class ShopPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;

    private String mobile;

    /**
     * status and detailAuditStatus are separate Integer codes; nothing here ties one to the other.
     */
    private Integer status;

    private Integer detailAuditStatus;

    private String inviterCode;

    /**
     * Holds an id as a plain Long, so it is never loaded as an object by this entity.
     */
    private Long cityShopId;

    /**
     * A ManyToOne without a fetch setting is eager by JPA default, so loading a shop also loads
     * its type, and its city below, unless a query says otherwise.
     */
    @ManyToOne
    @JoinColumn(name = "shopTypeId")
    private ShopTypePo shopType;

    /**
     * provinceId is a plain Integer while city is an association; nothing keeps the two
     * consistent.
     */
    private Integer provinceId;

    @ManyToOne
    @JoinColumn(name = "cityId")
    private CityPo city;

    /**
     * depotId and assartDepotId are Strings, not associations, and each is set on its own.
     */
    private String depotId;

    private String assartDepotId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDetailAuditStatus() {
        return detailAuditStatus;
    }

    public void setDetailAuditStatus(Integer detailAuditStatus) {
        this.detailAuditStatus = detailAuditStatus;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public Long getCityShopId() {
        return cityShopId;
    }

    public void setCityShopId(Long cityShopId) {
        this.cityShopId = cityShopId;
    }

    public ShopTypePo getShopType() {
        return shopType;
    }

    public void setShopType(ShopTypePo shopType) {
        this.shopType = shopType;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public CityPo getCity() {
        return city;
    }

    public void setCity(CityPo city) {
        this.city = city;
    }

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public String getAssartDepotId() {
        return assartDepotId;
    }

    public void setAssartDepotId(String assartDepotId) {
        this.assartDepotId = assartDepotId;
    }
}
