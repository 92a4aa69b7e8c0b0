/*
 * Holds one product's data for a search index: a public field for each attribute, a status check
 * that decides whether the product is indexed, and a text builder. prepare() joins the readable
 * text fields into content, which getContent() then returns. getId() supplies uid as the document
 * key. prepare() must run after the fields are filled, because content is only set there.
 */
package com.cydalix.common.vo.search;

import com.cydalix.common.product.ProductStatus;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductIndexVo {

    private final static Logger logger = LoggerFactory.getLogger(ProductIndexVo.class);

    /**
     * Separator that prepare() appends after every slot, the last one included. Changing it
     * changes the layout of every content string built afterwards.
     */
    public static String BLANK_STR = "　";

    public Long uid;

    public Long productId;

    public String centerId;

    public String name;

    public String title;

    public String tags;

    public String brief;

    public Integer salesPrice;

    public Integer marketPrice;

    public Integer suggestedPrice;

    public Integer minQuantity;

    public Integer realQuantity;

    public Integer showQuantity;

    public Integer salesVolume;

    public Integer alc;

    public Integer wort;

    public Integer netContent;

    public Integer pageView;

    public Integer priority;

    public Integer status;

    public String material;

    public String craft;

    public String country;

    public String origin;

    public Integer year;

    public String categoryId;

    public String categoryName;

    public String brandId;

    public String breanName;

    public String breanNameEn;

    public String flavorId;

    public String flavorName;

    public String wineTypeId;

    public String wineTypeName;

    public String saleAreaIds;

    public String businessTagIds;

    public String priceTagIds;

    public String content;

    public Float weight;

    public Integer boost;

    public boolean sole;

    public String depotId;
    
    public String shelfLife;

    public String businessId;

    public String businessName;

    public String productSeriesId;

    public String productSeriesName;
    
    public Integer preSale;

    /**
     * Returns null until prepare() has run. After that it returns whatever the last prepare() call
     * built.
     */
    public String getContent() {
        return content;
    }

    /**
     * True only when status is non-null and its int value equals ON_SALE's value, so a null status
     * gives false instead of a NullPointerException.
     */
    public boolean isAddToIndex() {
        return status != null && status.intValue() == ProductStatus.ON_SALE.getValue().intValue();
    }

    /**
     * Returns uid, not productId, so uid is what identifies the product here.
     */
    public Long getId() {
        return uid;
    }

    /**
     * Fills 17 slots in a fixed order, with BLANK_STR after each. defaultString turns null into an
     * empty string, so an unset field still keeps its slot. Example: if only name is "A", content
     * is "A" followed by 17 separators.
     */
    public void prepare() {
        logger.info("preSale {}", preSale);
        StringBuilder sb = new StringBuilder();
        // year becomes its decimal text or empty. The pre-sale slot holds the fixed label only
        // when preSale is exactly 8, and is empty for null or any other value.
        sb.append(StringUtils.defaultString(name))
        .append(BLANK_STR).append(StringUtils.defaultString(title))
        .append(BLANK_STR).append(StringUtils.defaultString(brief))
        .append(BLANK_STR).append(StringUtils.defaultString(tags))
        .append(BLANK_STR).append(StringUtils.defaultString(material))
        .append(BLANK_STR).append(StringUtils.defaultString(craft))
        .append(BLANK_STR).append(StringUtils.defaultString(origin))
        .append(BLANK_STR).append(StringUtils.defaultString(country))
        .append(BLANK_STR).append(year != null ? year : "")
        .append(BLANK_STR).append(preSale != null && preSale.intValue() == 8 ? StringUtils.defaultString("预售") : "")
        .append(BLANK_STR).append(StringUtils.defaultString(categoryName))
        .append(BLANK_STR).append(StringUtils.defaultString(breanName))
        .append(BLANK_STR).append(StringUtils.defaultString(breanNameEn))
        .append(BLANK_STR).append(StringUtils.defaultString(flavorName))
        .append(BLANK_STR).append(StringUtils.defaultString(wineTypeName))
        .append(BLANK_STR).append(StringUtils.defaultString(businessName))
        .append(BLANK_STR).append(StringUtils.defaultString(productSeriesName))
        .append(BLANK_STR);
        // Overwrites content on each call, so calling prepare() again after changing fields
        // rebuilds it from the current values.
        this.content = sb.toString();
        logger.info(content);
    }
}
