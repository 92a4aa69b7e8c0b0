/*
 * Holds one sale promotion's settings (name, type, flags, target, validity window, policy text and
 * handler name) as plain fields with getters and setters on an AbstractRedisObj subclass. No
 * method here checks or derives anything: each setter stores its argument as given, each getter
 * returns it, and every field is null until set.
 */
package com.cydalix.common.ro.promotion;

import com.cydalix.common.po.promotion.SalePromotionTargetType;
import com.cydalix.common.po.promotion.SalePromotionType;
import com.cydalix.common.ro.AbstractRedisObj;

public class SalePromotionRo extends AbstractRedisObj {

    private Long id;

    private String name;

    private String description;

    private SalePromotionType type;

    /**
     * This flag, mutexAble and enable are boxed Booleans, so a getter can return null; using one
     * directly in an if or with ! unboxes it and throws NullPointerException when unset.
     */
    private Boolean voucherAble;

    private Boolean mutexAble;

    private SalePromotionTargetType targetType;

    /**
     * categoryId and productIds sit beside targetType, and nothing here ties them to it;
     * productIds is one String that this class never splits or parses.
     */
    private Integer categoryId;

    private String productIds;

    /**
     * The policy is kept as raw JSON text, not an object, and is neither parsed nor checked when
     * set.
     */
    private String promotionPolicyJson;

    /**
     * startTime and endTime are stored as given; this class never compares them with each other or
     * with the current time.
     */
    private Long startTime;

    private Long endTime;

    private Boolean enable;

    private Long lastUpdateTime;

    private String handler;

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

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public String getPromotionPolicyJson() {
        return promotionPolicyJson;
    }

    public void setPromotionPolicyJson(String promotionPolicyJson) {
        this.promotionPolicyJson = promotionPolicyJson;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }
}
