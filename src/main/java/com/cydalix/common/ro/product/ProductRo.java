/*
 * Redis hash object holding a product's many descriptive, price, quantity and classification
 * fields, plus one status check. Because it extends AbstractRedisObj, RoConverter writes each
 * non-null field under its exact Java field name. Renaming a field therefore stops values already
 * stored under the old name from loading. Integer, Long and Float fields go through their toString
 * and valueOf forms, Boolean through true and false, and Strings as they are. isOnLine is a
 * method, not a field, so it is never written to the hash.
 */
package com.cydalix.common.ro.product;

import com.cydalix.common.product.ProductStatus;
import com.cydalix.common.ro.AbstractRedisObj;

import java.util.Objects;

public class ProductRo extends AbstractRedisObj {

    /**
     * id is a Long while centerId is a String, and each is only written once set.
     */
    private Long id;

    private String centerId;

    private String name;

    private String title;

    /**
     * netContent is a number, whereas netUnit and netVuloume further down are Strings kept apart
     * from it.
     */
    private Integer netContent;

    /**
     * tags is one String, and no splitting or parsing of its contents happens in this class.
     */
    private String tags;

    private String standard;

    private String brief;

    /**
     * salesPrice, marketPrice, suggestedPrice and costPrice are Integers. A hash entry named
     * salePrice, as DepotProductRo uses, would not fill salesPrice, because matching is by exact
     * field name.
     */
    private Integer salesPrice;

    private Integer marketPrice;

    private Integer suggestedPrice;

    /**
     * maxQuantity and minQuantity are independent, and nothing here checks that one is not below
     * the other.
     */
    private Integer maxQuantity;

    private Integer minQuantity;

    /**
     * buyLimitPeriod is a bare Integer with no unit attached in this class.
     */
    private Integer buyLimitPeriod;

    private Integer boost;

    /**
     * realQuantity, showQuantity and virtualQuantity are three separate counts, and none is
     * derived from the others here.
     */
    private Integer realQuantity;

    private Integer showQuantity;

    private Integer virtualQuantity;

    private Integer costPrice;

    /**
     * salesVolume and pageView are Integers, so values past 2147483647 can be neither held nor
     * read back.
     */
    private Integer salesVolume;

    private Integer pageView;

    /**
     * status is compared with a ProductStatus value only in isOnLine. It is stored as a plain
     * number, for example the text 10.
     */
    private Integer status;

    /**
     * alc and wort are Integers stored as decimal text, while degrees further down is a String.
     */
    private Integer alc;

    private Integer wort;

    private String material;

    private String logo;

    /**
     * images and introImages are single Strings, so whatever text they hold is stored verbatim
     * rather than through fastjson.
     */
    private String images;

    private String introImages;

    private String craft;

    private String country;

    private String origin;

    /**
     * year and priority are Integers, and an unset value is simply absent from the hash.
     */
    private Integer year;

    private Integer priority;

    /**
     * shelfLife is text, not a number, so no parsing applies when it is read.
     */
    private String shelfLife;

    /**
     * Float round-trips through Float.toString and Float.valueOf: 1.5f is stored as the text 1.5
     * and read back as 1.5f.
     */
    private Float weight;

    /**
     * Reading uses Boolean.valueOf, so any stored text other than true becomes false rather than
     * failing.
     */
    private Boolean sole;

    /**
     * Category, brand, flavor and wine type each pair an Integer id with a String name. The pairs
     * are stored independently, and nothing here keeps each id and name in step.
     */
    private Integer categoryId;

    private String categoryName;

    private Integer brandId;

    private String brandName;

    private Integer flavorId;

    private String flavorName;

    private Integer wineTypeId;

    private String wineTypeName;

    /**
     * saleAreaIds, businessTagIds and priceTagIds are Strings, not collections, so RoConverter
     * stores them as given and does no splitting.
     */
    private String saleAreaIds;

    private String businessTagIds;

    private String priceTagIds;

    /**
     * preSale is an Integer, not a Boolean, so it is written as a number.
     */
    private Integer preSale;

    /**
     * productBusinessId and productSeriesId are Integer ids, each paired with its own name field.
     */
    private Integer productBusinessId;

    private String productBusinessName;

    private Integer productSeriesId;

    private String productSeriesName;

    private String productEnterprise;

    private String healthWineType;

    /**
     * The code fields are Strings held alongside the Integer ids above, and the class does not
     * relate a code to an id.
     */
    private String categoryCode;

    private String brandCode;

    private String seriesCode;

    /**
     * seriesName is a separate field from productSeriesName, so each is written and read under its
     * own hash key.
     */
    private String seriesName;

    /**
     * The big and small category codes and names are four separate Strings beside categoryCode.
     */
    private String bigCategoryCode;

    private String bigCategoryName;

    private String smallCategoryCode;

    private String smallCategoryName;

    private String channelCode;

    private String channelName;

    private String netUnit;

    private String specification;

    private String degrees;

    /**
     * The hash key is this exact spelling, netVuloume, so changing it would stop existing stored
     * values from loading into the field.
     */
    private String netVuloume;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getNetContent() {
        return netContent;
    }

    public void setNetContent(Integer netContent) {
        this.netContent = netContent;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public Integer getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(Integer salesPrice) {
        this.salesPrice = salesPrice;
    }

    public Integer getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Integer marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Integer getSuggestedPrice() {
        return suggestedPrice;
    }

    public void setSuggestedPrice(Integer suggestedPrice) {
        this.suggestedPrice = suggestedPrice;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(Integer maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public Integer getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(Integer minQuantity) {
        this.minQuantity = minQuantity;
    }

    public Integer getBuyLimitPeriod() {
        return buyLimitPeriod;
    }

    public void setBuyLimitPeriod(Integer buyLimitPeriod) {
        this.buyLimitPeriod = buyLimitPeriod;
    }

    public Integer getBoost() {
        return boost;
    }

    public void setBoost(Integer boost) {
        this.boost = boost;
    }

    public Integer getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(Integer realQuantity) {
        this.realQuantity = realQuantity;
    }

    public Integer getShowQuantity() {
        return showQuantity;
    }

    public void setShowQuantity(Integer showQuantity) {
        this.showQuantity = showQuantity;
    }

    public Integer getVirtualQuantity() {
        return virtualQuantity;
    }

    public void setVirtualQuantity(Integer virtualQuantity) {
        this.virtualQuantity = virtualQuantity;
    }

    public Integer getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Integer costPrice) {
        this.costPrice = costPrice;
    }

    public Integer getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(Integer salesVolume) {
        this.salesVolume = salesVolume;
    }

    public Integer getPageView() {
        return pageView;
    }

    public void setPageView(Integer pageView) {
        this.pageView = pageView;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAlc() {
        return alc;
    }

    public void setAlc(Integer alc) {
        this.alc = alc;
    }

    public Integer getWort() {
        return wort;
    }

    public void setWort(Integer wort) {
        this.wort = wort;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getIntroImages() {
        return introImages;
    }

    public void setIntroImages(String introImages) {
        this.introImages = introImages;
    }

    public String getCraft() {
        return craft;
    }

    public void setCraft(String craft) {
        this.craft = craft;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Boolean getSole() {
        return sole;
    }

    public void setSole(Boolean sole) {
        this.sole = sole;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getFlavorId() {
        return flavorId;
    }

    public void setFlavorId(Integer flavorId) {
        this.flavorId = flavorId;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
    }

    public Integer getWineTypeId() {
        return wineTypeId;
    }

    public void setWineTypeId(Integer wineTypeId) {
        this.wineTypeId = wineTypeId;
    }

    public String getWineTypeName() {
        return wineTypeName;
    }

    public void setWineTypeName(String wineTypeName) {
        this.wineTypeName = wineTypeName;
    }

    public String getSaleAreaIds() {
        return saleAreaIds;
    }

    public void setSaleAreaIds(String saleAreaIds) {
        this.saleAreaIds = saleAreaIds;
    }

    public String getBusinessTagIds() {
        return businessTagIds;
    }

    public void setBusinessTagIds(String businessTagIds) {
        this.businessTagIds = businessTagIds;
    }

    public String getPriceTagIds() {
        return priceTagIds;
    }

    public void setPriceTagIds(String priceTagIds) {
        this.priceTagIds = priceTagIds;
    }

    public Integer getPreSale() {
        return preSale;
    }

    public void setPreSale(Integer preSale) {
        this.preSale = preSale;
    }

    public Integer getProductBusinessId() {
        return productBusinessId;
    }

    public void setProductBusinessId(Integer productBusinessId) {
        this.productBusinessId = productBusinessId;
    }

    public String getProductBusinessName() {
        return productBusinessName;
    }

    public void setProductBusinessName(String productBusinessName) {
        this.productBusinessName = productBusinessName;
    }

    public Integer getProductSeriesId() {
        return productSeriesId;
    }

    public void setProductSeriesId(Integer productSeriesId) {
        this.productSeriesId = productSeriesId;
    }

    public String getProductSeriesName() {
        return productSeriesName;
    }

    public void setProductSeriesName(String productSeriesName) {
        this.productSeriesName = productSeriesName;
    }

    public String getProductEnterprise() {
        return productEnterprise;
    }

    public void setProductEnterprise(String productEnterprise) {
        this.productEnterprise = productEnterprise;
    }

    public String getHealthWineType() {
        return healthWineType;
    }

    public void setHealthWineType(String healthWineType) {
        this.healthWineType = healthWineType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getBigCategoryCode() {
        return bigCategoryCode;
    }

    public void setBigCategoryCode(String bigCategoryCode) {
        this.bigCategoryCode = bigCategoryCode;
    }

    public String getBigCategoryName() {
        return bigCategoryName;
    }

    public void setBigCategoryName(String bigCategoryName) {
        this.bigCategoryName = bigCategoryName;
    }

    public String getSmallCategoryCode() {
        return smallCategoryCode;
    }

    public void setSmallCategoryCode(String smallCategoryCode) {
        this.smallCategoryCode = smallCategoryCode;
    }

    public String getSmallCategoryName() {
        return smallCategoryName;
    }

    public void setSmallCategoryName(String smallCategoryName) {
        this.smallCategoryName = smallCategoryName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getNetUnit() {
        return netUnit;
    }

    public void setNetUnit(String netUnit) {
        this.netUnit = netUnit;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getDegrees() {
        return degrees;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    public String getNetVuloume() {
        return netVuloume;
    }

    public void setNetVuloume(String netVuloume) {
        this.netVuloume = netVuloume;
    }

    /**
     * Returns a Boolean that is never null, because Objects.equals handles a null status. A status
     * of 10 gives true, and 0, 1 or null give false.
     */
    public Boolean isOnLine() {
        return Objects.equals(status, ProductStatus.ON_SALE.getValue());
    }
}
