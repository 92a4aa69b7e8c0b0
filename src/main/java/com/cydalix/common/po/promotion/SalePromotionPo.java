/*
 * Maps one row of order_promotion to a JPA entity: the rule type, what the promotion targets (a
 * category through categoryId, or a product set through the order_promotion_product join table),
 * its time window and a stock limit. The rule details are kept in a single text column,
 * promotionPolicyJson. The typed accessors pass that column through SalePromotionPolicyFactory to
 * read or write either a charge policy or a gift policy object. isTakeEffect combines the enable
 * flag with the start and end timestamps to decide whether the promotion applies at a given
 * moment.
 */
package com.cydalix.common.po.promotion;

import com.cydalix.common.po.product.CategoryPo;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.util.DateTool;

import java.sql.Timestamp;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "order_promotion")
public class SalePromotionPo {

    /**
     * No generation strategy is declared, so the caller must assign the id before persisting.
     */
    @Id
    private Long id;

    @Column (nullable = false, length = 40)
    private String name;

    @Column (length = 255)
    private String description;

    @Column (nullable = false)
    @Convert (converter = SalePromotionType.Converter.class)	// 促销规则基本类型
    private SalePromotionType type;

    private Boolean voucherAble;	// 是否能使用代金券

    private Boolean mutexAble;	// 是否与其他优惠互斥

    @Column (nullable = false)
    @Convert (converter = SalePromotionTargetType.Converter.class)
    private SalePromotionTargetType targetType;    // 促销目标类型

    /**
     * Lazy, so the category row is read only when first accessed.
     */
    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn (name = "categoryId")
    private CategoryPo category;    // 引用商品所在分类

    /**
     * Owning side of the many-to-many: each order_promotion_product row pairs a promotionId with a
     * productId, and both reference an id column.
     */
    @ManyToMany
    @JoinTable (name = "order_promotion_product", joinColumns = @JoinColumn (name = "promotionId", referencedColumnName = "id"), inverseJoinColumns = @JoinColumn (name = "productId", referencedColumnName = "id"))
    private Set<ProductPo> products;	// 引用商品

    /**
     * Holds "class name|JSON" as written by SalePromotionPolicyFactory, up to 1023 characters.
     * Since there is only one column, it stores either a charge policy or a gift policy, never
     * both.
     */
    @Column (length = 1023, nullable = false)
    private String promotionPolicyJson;	// 促销规则

    private Timestamp startTime;    // 活动开始时间

    private Timestamp endTime;    // 活动结束时间

    /**
     * New instances start active, and lastUpdateTime is set at construction; loading from the
     * database replaces both with the stored values.
     */
    private Boolean enable = true;    // 是否有效

    private Timestamp lastUpdateTime = DateTool.nowTimestamp();    // 最后修改时间

    @Column (length = 40)
    private String handler;	// 操作人

    @Column
    private Integer stockQuantity;    //促销可赠送总数量

    /**
     * True only when enable is true and startTime <= timeMillis <= endTime, with both ends
     * inclusive. A null flag or a null bound gives false rather than an exception. Example: start
     * 1000 and end 2000 give true for 1000 and 2000, and false for 2001.
     */
    public boolean isTakeEffect(long timeMillis) {
        return enable != null && enable && startTime != null && endTime != null && startTime.getTime() <= timeMillis && timeMillis <= endTime.getTime();
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SalePromotionType getType() {
        return type;
    }

    public void setType(SalePromotionType type) {
        this.type = type;
    }

    public Boolean getVoucherAble() {
        return voucherAble;
    }

    public void setVoucherAble(Boolean voucherAble) {
        this.voucherAble = voucherAble;
    }

    public Boolean getMutexAble() {
        return mutexAble;
    }

    public void setMutexAble(Boolean mutexAble) {
        this.mutexAble = mutexAble;
    }

    public SalePromotionTargetType getTargetType() {
        return targetType;
    }

    public void setTargetType(SalePromotionTargetType targetType) {
        this.targetType = targetType;
    }

    public CategoryPo getCategory() {
        return category;
    }

    public void setCategory(CategoryPo category) {
        this.category = category;
    }

    public Set<ProductPo> getProducts() {
        return products;
    }

    public void setProducts(Set<ProductPo> products) {
        this.products = products;
    }

    /**
     * Returns null when the stored string is blank or cannot be parsed. Otherwise the cast expects
     * the class named in the string to be a ChargePromotionPolicy type.
     */
    public ChargePromotionPolicy getChargePromotionPolicy() {
        return SalePromotionPolicyFactory.stringToChargePromotion(promotionPolicyJson);
    }

    /**
     * All three setPromotionPolicyJson overloads write the same column. The policy overloads
     * prefix the class name so that the getters can rebuild the right type. The policy passed in
     * must be non-null, because the factory calls getClass on it.
     */
    public void setPromotionPolicyJson(ChargePromotionPolicy promotionPolicy) {
        this.promotionPolicyJson = SalePromotionPolicyFactory.chargePromotionToString(promotionPolicy);
    }

    public GiftPromotionPolicy getGiftPromotionPolicy() {
        return SalePromotionPolicyFactory.stringToGiftPromotion(promotionPolicyJson);
    }

    public void setPromotionPolicyJson(GiftPromotionPolicy promotionPolicy) {
        this.promotionPolicyJson = SalePromotionPolicyFactory.giftPromotionToString(promotionPolicy);
    }
    
    public String getPromotionPolicyJson() {
		return promotionPolicyJson;
	}
    
    /**
     * Stores the string as given; it must follow the "class name|JSON" layout for the typed
     * getters to decode it.
     */
    public void setPromotionPolicyJson(String promotionPolicyJson) {
		this.promotionPolicyJson = promotionPolicyJson;
	}

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public Timestamp getEndTime() {
        return endTime;
    }

    public void setEndTime(Timestamp endTime) {
        this.endTime = endTime;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Timestamp getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Timestamp lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public Integer getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(Integer stockQuantity) {
        this.stockQuantity = stockQuantity;
    }
}
