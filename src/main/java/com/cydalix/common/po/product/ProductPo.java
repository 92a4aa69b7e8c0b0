/*
 * Maps a row of pro_product as a JPA entity holding prices, stock counts, descriptive text and
 * code/name strings. It also holds lazy links to category, brand, flavor, wine type, business and
 * series rows, and three many-to-many sets kept in join tables. The class registers three named
 * native-query result mappings that build ProductExportVo, ProductToJDVo and DepotStoreProductVo
 * through their constructors. Because the id annotation sits on a field, the provider reads and
 * writes fields directly, so fields without setters are still filled on load. isOnLine is the only
 * derived logic.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.tag.BusinessTagPo;
import com.cydalix.common.po.tag.PriceTagPo;
import com.cydalix.common.product.ProductStatus;
import com.cydalix.common.vo.product.ProductExportVo;
import com.cydalix.common.vo.store.DepotStoreProductVo;
import com.cydalix.vo.search.ProductToJDVo;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

/**
 * Named mappings for native queries. A query run with one of these names must return columns with
 * exactly these labels. Each row is passed to the target class constructor in the listed order and
 * with the listed types, so that constructor's parameter list must match. Names are matched
 * exactly, including the lower-case start of depotStoreProductVo.
 */
@SqlResultSetMappings({
    @SqlResultSetMapping(name = "ProductExportVo", classes = @ConstructorResult(targetClass = ProductExportVo.class, columns = {
        @ColumnResult(name = "centerid", type = String.class),
        @ColumnResult(name = "name", type = String.class),
        @ColumnResult(name = "origin", type = String.class),
        @ColumnResult(name = "status", type = String.class) })),
    @SqlResultSetMapping(name = "ProductToJDVo", classes = @ConstructorResult(targetClass = ProductToJDVo.class, columns = {
        @ColumnResult(name = "num_iid", type = String.class),
        @ColumnResult(name = "price", type = Integer.class),
        @ColumnResult(name = "approve_status", type = String.class),
        @ColumnResult(name = "title", type = String.class),
        @ColumnResult(name = "created", type = Date.class),
        @ColumnResult(name = "modified", type = Date.class),
        @ColumnResult(name = "pic_url", type = String.class) })),
    @SqlResultSetMapping(name = "depotStoreProductVo", classes = @ConstructorResult(targetClass = DepotStoreProductVo.class, columns = {
        @ColumnResult(name = "id", type = Long.class),
        @ColumnResult(name = "store", type = Integer.class),
        @ColumnResult(name = "productBn", type = String.class),
        @ColumnResult(name = "productName", type = String.class),
        @ColumnResult(name = "depotName", type = String.class),
        @ColumnResult(name = "status", type = String.class),
        @ColumnResult(name = "allStore", type = Integer.class) })) })
@Entity
@Table(name = "pro_product")
public class ProductPo implements Persistent {

    // IDENTITY generation means the database assigns the id on insert, so a new product keeps a
    // null id until its insert is flushed.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String centerId;

    private String name;

    private String title;

    private Integer netContent;

    private String tags;

    private String standard;

    private String brief;

    // Prices are whole-number Integers and are null when the column is null, so arithmetic that
    // unboxes them needs a null check first.
    private Integer salesPrice;

    private Integer marketPrice;

    private Integer suggestedPrice;

    private Integer costPrice;

    // maxQuantity, minQuantity and buyLimitPeriod have getters only; they are filled from the
    // database through field access and cannot be changed through this class.
    private Integer maxQuantity;

    private Integer minQuantity;

    private Integer buyLimitPeriod;

    // Three stock counts are kept separately. realQuantity is read-only here, while showQuantity
    // and virtualQuantity have setters, and nothing in this class derives one from another.
    private Integer realQuantity;

    private Integer showQuantity;

    private Integer virtualQuantity;

    // salesVolume and pageView have setters. An increment that unboxes a null value throws, so
    // treat null as a starting value before adding.
    private Integer salesVolume;

    private Integer pageView;

    // Integer status code. isOnLine counts the product as on sale only when this equals
    // ProductStatus.ON_SALE's value; any other value, or null, counts as offline.
    private Integer status;

    private Integer alc;

    private Integer wort;

    private String material;

    private String logo;

    private String images;

    private String introImages;

    private String craft;

    private String country;

    private String origin;

    private Integer year;

    private Integer priority;

    private String shelfLife;

    private Float weight;

    private Integer boost;

    // Boxed Boolean that is null when the column is null, so using it directly in a condition
    // throws on unboxing.
    private Boolean sole;

    private Integer preSale;

    // With lazy fetch, the category row loads on first access, which needs an open persistence
    // context. The foreign key column is named categroyId exactly as written here.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "categroyId")
    private CategoryPo category;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "brandId")
    private BrandPo brand;

    // Also a CategoryPo, reached through flavorId, so category and flavor can point at rows of the
    // same entity type.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "flavorId")
    private CategoryPo flavor;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "wineTypeId")
    private WineTypePo wineType;

    // Owning side of the product–sale area link, since @JoinTable is here and there is no
    // mappedBy. Adding or removing elements rewrites rows of pro_product_salearea on flush.
    // Many-to-many is lazy by JPA default. The setter replaces the whole set.
    @ManyToMany
    @JoinTable(name = "pro_product_salearea", joinColumns = @JoinColumn(name = "productId"), inverseJoinColumns = @JoinColumn(name = "saleAreaId"))
    private Set<SaleAreaPo> saleAreas;

    // Same join-table pattern for business tags, but with no setter, so only the set returned by
    // the getter can be changed. On a newly constructed object that set is null.
    @ManyToMany
    @JoinTable(name = "pro_product_business_tag", joinColumns = @JoinColumn(name = "productId"), inverseJoinColumns = @JoinColumn(name = "businessTagId"))
    private Set<BusinessTagPo> businessTags;

    // Price tags follow the same rules as business tags: the pro_product_price_tag rows come from
    // this set, and there is no setter.
    @ManyToMany
    @JoinTable(name = "pro_product_price_tag", joinColumns = @JoinColumn(name = "productId"), inverseJoinColumns = @JoinColumn(name = "priceTagId"))
    private Set<PriceTagPo> priceTags;

    // Lazy like the other single-valued links; only productBusiness has a setter, while
    // productSeries is read-only here.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "productBusinessId")
    private ProductBusiness productBusiness;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "productSeriesId")
    private ProductSeries productSeries;

    // Plain string columns for the codes and names of category, brand, series and channel. They
    // are stored apart from the category, brand and productSeries associations, and setting one
    // does not update the other.
    private String productEnterprise;

    private String healthWineType;

    private String categoryCode;

    private String categoryName;

    private String brandCode;

    private String brandName;

    private String seriesCode;

    private String seriesName;

    private String bigCategoryCode;

    private String bigCategoryName;

    private String smallCategoryCode;

    private String smallCategoryName;

    private String channelCode;

    private String channelName;

    private String netUnit;

    private String specification;

    private String degrees;

    // Getter only, like netUnit; the field name, spelling included, sets the mapped column under
    // default naming, so renaming it changes the mapping.
    private String netVuloume;

    // createDate can be set by callers. updateDate has only a getter, so nothing in this class
    // sets it apart from loading.
    private Timestamp createDate;

    private Timestamp updateDate;

    // No-argument constructor that JPA needs to instantiate rows on load.
    public ProductPo() {
    }

    // Partial constructor: only id, name and centerId are set, and every other field, including
    // the collections, stays null.
    public ProductPo(Long id, String name, String centerId) {
        this.id = id;
        this.name = name;
        this.centerId = centerId;
    }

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

    public Integer getNetContent() {
        return netContent;
    }

    public String getTags() {
        return tags;
    }

    public String getStandard() {
        return standard;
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

    public Integer getCostPrice() {
        return costPrice;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public Integer getMinQuantity() {
        return minQuantity;
    }

    public Integer getBuyLimitPeriod() {
        return buyLimitPeriod;
    }

    public Integer getRealQuantity() {
        return realQuantity;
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

    public Integer getWort() {
        return wort;
    }

    public String getMaterial() {
        return material;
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

    public String getCountry() {
        return country;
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

    public Integer getPriority() {
        return priority;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public Float getWeight() {
        return weight;
    }

    public Integer getBoost() {
        return boost;
    }

    public Boolean getSole() {
        return sole;
    }

    public Integer getPreSale() {
        return preSale;
    }

    public CategoryPo getCategory() {
        return category;
    }

    public void setCategory(CategoryPo category) {
        this.category = category;
    }

    public BrandPo getBrand() {
        return brand;
    }

    public CategoryPo getFlavor() {
        return flavor;
    }

    public WineTypePo getWineType() {
        return wineType;
    }

    public Set<SaleAreaPo> getSaleAreas() {
        return saleAreas;
    }

    public void setSaleAreas(Set<SaleAreaPo> saleAreas) {
        this.saleAreas = saleAreas;
    }

    public Set<BusinessTagPo> getBusinessTags() {
        return businessTags;
    }

    public Set<PriceTagPo> getPriceTags() {
        return priceTags;
    }

    public ProductBusiness getProductBusiness() {
        return productBusiness;
    }

    public void setProductBusiness(ProductBusiness productBusiness) {
        this.productBusiness = productBusiness;
    }

    public ProductSeries getProductSeries() {
        return productSeries;
    }

    public String getProductEnterprise() {
        return productEnterprise;
    }

    public String getHealthWineType() {
        return healthWineType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesCode() {
        return seriesCode;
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

    public String getBigCategoryName() {
        return bigCategoryName;
    }

    public void setBigCategoryName(String bigCategoryName) {
        this.bigCategoryName = bigCategoryName;
    }

    public String getSmallCategoryCode() {
        return smallCategoryCode;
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

    public String getChannelName() {
        return channelName;
    }

    public String getNetUnit() {
        return netUnit;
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

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public Timestamp getUpdateDate() {
        return updateDate;
    }

    // Objects.equals makes a null status give false instead of throwing. The comparison uses
    // equals, so status and ON_SALE's value must be the same boxed type to match.
    public boolean isOnLine() {
        return Objects.equals(status, ProductStatus.ON_SALE.getValue());
    }
}
