/*
 * Converts a product persistence object into its read object, putting defaults in place of nulls
 * for related entities. Scalar fields are copied first. Missing category, brand, flavor, type,
 * business and series references become id 0 with an empty name, and empty collections become
 * empty id strings. After an explicit null return for a null input, a second phase adds the
 * pre-sale flag, business and series, and a block of code and name fields taken straight from the
 * product. Where a setter is called more than once, the last call decides the value.
 */
package com.cydalix.common.transformer.product;

import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.product.SaleAreaPo;
import com.cydalix.common.po.tag.BusinessTagPo;
import com.cydalix.common.po.tag.PriceTagPo;
import com.cydalix.common.ro.product.ProductRo;
import com.google.common.base.Function;

import java.io.Serializable;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 类ProductPo到ProductRo的变形
 */
public class ProductPoToProductRo implements Function<ProductPo, ProductRo>, Serializable {

    @Override
    public ProductRo apply(final ProductPo po) {
        ProductRo ro = null;

        if (po != null) {
            ro = new ProductRo();
            ro.setId(po.getId());
            ro.setCenterId(po.getCenterId());
            ro.setName(po.getName());
            ro.setTitle(po.getTitle());
            ro.setNetContent(po.getNetContent());
            // Normalises tags: null becomes empty, ends are trimmed, commas turn into spaces, and
            // runs of whitespace collapse to one space. For example, " red, dry  wine" becomes
            // "red dry wine".
            ro.setTags(StringUtils.defaultString(po.getTags()).trim().replaceAll(",", " ").replaceAll("\\s+", " "));
            ro.setStandard(po.getStandard());
            ro.setBrief(po.getBrief());
            ro.setSalesPrice(po.getSalesPrice());
            ro.setMarketPrice(po.getMarketPrice());
            ro.setSuggestedPrice(po.getSuggestedPrice());
            ro.setMaxQuantity(po.getMaxQuantity());
            ro.setMinQuantity(po.getMinQuantity());
            ro.setBuyLimitPeriod(po.getBuyLimitPeriod());
            ro.setBoost(po.getBuyLimitPeriod());
            ro.setRealQuantity(po.getRealQuantity());
            ro.setShowQuantity(po.getShowQuantity());
            ro.setVirtualQuantity(po.getVirtualQuantity());
            ro.setCostPrice(po.getCostPrice());
            ro.setSalesVolume(po.getSalesPrice());
            ro.setPageView(po.getPageView());
            ro.setStatus(po.getStatus());
            ro.setAlc(po.getAlc());
            ro.setWort(po.getWort());
            ro.setMaterial(po.getMaterial());
            ro.setLogo(po.getLogo());
            ro.setImages(po.getImages());
            ro.setIntroImages(po.getIntroImages());
            ro.setCraft(po.getCraft());
            ro.setCountry(po.getCountry());
            ro.setOrigin(po.getOrigin());
            ro.setYear(po.getYear());
            ro.setSalesVolume(po.getSalesVolume());
            ro.setPageView(po.getPageView());
            ro.setPriority(po.getPriority());
            ro.setShelfLife(po.getShelfLife());
            ro.setWeight(po.getWeight());
            ro.setBoost(po.getBoost());
            ro.setSole(po.getSole());

            // A missing category is stored as id 0 and an empty name rather than null. Brand,
            // flavor and type below get the same defaults.
            if (po.getCategory() != null) {
                ro.setCategoryId(po.getCategory().getId());
                ro.setCategoryName(po.getCategory().getName());
            } else {
                ro.setCategoryId(0);
                ro.setCategoryName("");
            }

            if (po.getBrand() != null) {
                ro.setBrandId(po.getBrand().getId());
                ro.setBrandName(po.getBrand().getName());
            } else {
                ro.setBrandId(0);
                ro.setBrandName("");
            }

            if (po.getFlavor() != null) {
                ro.setFlavorId(po.getFlavor().getId());
                ro.setFlavorName(po.getFlavor().getName());
            } else {
                ro.setFlavorId(0);
                ro.setFlavorName("");
            }

            if (po.getWineType() != null) {
                ro.setWineTypeId(po.getWineType().getId());
                ro.setWineTypeName(po.getWineType().getName());
            } else {
                ro.setWineTypeId(0);
                ro.setWineTypeName("");
            }

            // Sale area and business tag ids are joined with trailing commas, as in "3,7,", while
            // price tag ids below use trailing spaces. A null or empty collection gives an empty
            // string.
            if (CollectionUtils.isNotEmpty(po.getSaleAreas())) {
                StringBuffer sb = new StringBuffer();
                for (SaleAreaPo saleAreaPo : po.getSaleAreas()) {
                    sb.append(saleAreaPo.getId()).append(",");
                }
                ro.setSaleAreaIds(sb.toString());
            } else {
                ro.setSaleAreaIds("");
            }

            if (CollectionUtils.isNotEmpty(po.getBusinessTags())) {
                StringBuffer sb = new StringBuffer();
                for (BusinessTagPo tagPo : po.getBusinessTags()) {
                    sb.append(tagPo.getId()).append(",");
                }
                ro.setBusinessTagIds(sb.toString());
            } else {
                ro.setBusinessTagIds("");
            }

            if (CollectionUtils.isNotEmpty(po.getPriceTags())) {
                StringBuffer sb = new StringBuffer();
                for (PriceTagPo tagPo : po.getPriceTags()) {
                    sb.append(tagPo.getId()).append(" ");
                }
                ro.setPriceTagIds(sb.toString());
            } else {
                ro.setPriceTagIds("");
            }

        }

        // The first phase creates the object only for a non-null product, so this return stops the
        // second phase from writing to null.
        if (po == null) {
            return null;
        }

        // 预售标识
        ro.setPreSale(po.getPreSale());

        // Business and series use the same defaults as the related entities above: id 0 and an
        // empty name.
        if (po.getProductBusiness() != null) {
            ro.setProductBusinessId(po.getProductBusiness().getId());
            ro.setProductBusinessName(po.getProductBusiness().getBusinessName());
        } else {
            ro.setProductBusinessId(0);
            ro.setProductBusinessName("");
        }
        if (po.getProductSeries() != null) {
            ro.setProductSeriesId(po.getProductSeries().getId());
            ro.setProductSeriesName(po.getProductSeries().getSerialName());
        } else {
            ro.setProductSeriesId(0);
            ro.setProductSeriesName("");
        }

        ro.setProductEnterprise(po.getProductEnterprise());
        ro.setHealthWineType(po.getHealthWineType());

        // These copies run after the entity-based fields, so the category and brand names set here
        // replace the names taken from the category and brand entities. Name, center id and net
        // content are written again from the same getters.
        ro.setCategoryCode(po.getCategoryCode());
        ro.setCategoryName(po.getCategoryName());
        ro.setBrandCode(po.getBrandCode());
        ro.setBrandName(po.getBrandName());
        ro.setSeriesCode(po.getSeriesCode());
        ro.setSeriesName(po.getSeriesName());
        ro.setBigCategoryCode(po.getBigCategoryCode());
        ro.setBigCategoryName(po.getBigCategoryName());
        ro.setSmallCategoryCode(po.getSmallCategoryCode());
        ro.setSmallCategoryName(po.getSmallCategoryName());
        ro.setName(po.getName());
        ro.setCenterId(po.getCenterId());
        ro.setChannelCode(po.getChannelCode());
        ro.setChannelName(po.getChannelName());
        ro.setNetContent(po.getNetContent());
        ro.setNetUnit(po.getNetUnit());
        ro.setSpecification(po.getSpecification());
        ro.setDegrees(po.getDegrees());
        ro.setNetVuloume(po.getNetVuloume());

        return ro;
    }
}
