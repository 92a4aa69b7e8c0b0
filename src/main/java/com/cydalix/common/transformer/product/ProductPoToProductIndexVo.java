/*
 * Builds a search index document directly from a product, with no depot involved. The product id
 * serves as both document id and product id, and no regional price or lock-sell adjustment is
 * made. Scalar attributes are copied as stored. Category, brand, flavor and type become id strings
 * with names, and sale area, business tag and price tag collections become space-separated id
 * lists. Business and series details are added in a second null-guarded block, and a null input is
 * logged and produces null.
 */
package com.cydalix.common.transformer.product;

import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.product.SaleAreaPo;
import com.cydalix.common.po.tag.BusinessTagPo;
import com.cydalix.common.po.tag.PriceTagPo;
import com.cydalix.common.vo.search.ProductIndexVo;
import com.google.common.base.Function;

import java.io.Serializable;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品映射成索引
 */
public class ProductPoToProductIndexVo implements Function<ProductPo, ProductIndexVo>, Serializable {

    private Logger logger = LoggerFactory.getLogger(ProductPoToProductIndexVo.class);

    @Override
    public ProductIndexVo apply(final ProductPo po) {
        // This runs before the null check, so a null input is logged as the text "null".
        logger.info(String.valueOf(po));
        ProductIndexVo vo = null;

        if (po != null) {
            vo = new ProductIndexVo();
            // Both ids hold the product id here, unlike the depot-based index, where the uid is
            // the depot product id.
            vo.uid = po.getId();
            vo.productId = po.getId();
            vo.centerId = po.getCenterId();
            vo.name = po.getName();
            vo.preSale = po.getPreSale();
            vo.title = po.getTitle();
            vo.tags = po.getTags();
            vo.brief = po.getBrief();
            // The product's own stored sale price is indexed; no regional price is looked up.
            vo.salesPrice = po.getSalesPrice();
            vo.marketPrice = po.getMarketPrice();
            vo.suggestedPrice = po.getSuggestedPrice();
            vo.minQuantity = po.getMinQuantity();
            vo.realQuantity = po.getRealQuantity();
            vo.showQuantity = po.getShowQuantity();
            vo.salesVolume = po.getSalesVolume();
            vo.alc = po.getAlc();
            vo.netContent = po.getNetContent();
            vo.wort = po.getWort();
            vo.pageView = po.getPageView();
            // The status is indexed exactly as stored on the product.
            vo.status = po.getStatus();
            vo.material = po.getMaterial();
            vo.craft = po.getCraft();
            vo.country = po.getCountry();
            vo.origin = po.getOrigin();
            vo.year = po.getYear();
            vo.boost = po.getBoost();
            vo.weight = po.getWeight();
            vo.shelfLife = po.getShelfLife();
            // A null sole flag is indexed as false.
            vo.sole = po.getSole() == null ? false : po.getSole();

            if (po.getCategory() != null) {
                vo.categoryId = po.getCategory().getId().toString();
                vo.categoryName = po.getCategory().getName();
            }

            if (po.getBrand() != null) {
                vo.brandId = po.getBrand().getId().toString();
                vo.breanName = po.getBrand().getName();
                vo.breanNameEn = po.getBrand().getNameEn();
            }

            if (po.getFlavor() != null) {
                vo.flavorId = po.getFlavor().getId().toString();
                vo.flavorName = po.getFlavor().getName();
            }

            if (po.getWineType() != null) {
                vo.wineTypeId = po.getWineType().getId().toString();
                vo.wineTypeName = po.getWineType().getName();
            }

            // Ids are joined with trailing spaces, so areas 3 and 7 give "3 7 ". A null or empty
            // collection leaves the field unset.
            if (CollectionUtils.isNotEmpty(po.getSaleAreas())) {
                StringBuffer sb = new StringBuffer();
                for (SaleAreaPo saleAreaPo : po.getSaleAreas()) {
                    sb.append(saleAreaPo.getId()).append(" ");
                }
                vo.saleAreaIds = sb.toString();
            }

            if (CollectionUtils.isNotEmpty(po.getBusinessTags())) {
                StringBuffer sb = new StringBuffer();
                for (BusinessTagPo tagPo : po.getBusinessTags()) {
                    sb.append(tagPo.getId()).append(" ");
                }
                vo.businessTagIds = sb.toString();
            }

            if (CollectionUtils.isNotEmpty(po.getPriceTags())) {
                StringBuffer sb = new StringBuffer();
                for (PriceTagPo tagPo : po.getPriceTags()) {
                    sb.append(tagPo.getId()).append(" ");
                }
                vo.priceTagIds = sb.toString();
            }

        }

        // This is a separate guard because the document is still null when the product is null and
        // must not be written to.
        if (po != null) {
            if (po.getProductBusiness() != null) {
                // Business and series each contribute their id as a string plus a name. An absent
                // entity leaves the fields unset.
                vo.businessId = po.getProductBusiness().getId().toString();
                vo.businessName = po.getProductBusiness().getBusinessName();
            }
            if (po.getProductSeries() != null) {
                vo.productSeriesId = po.getProductSeries().getId().toString();
                vo.productSeriesName = po.getProductSeries().getSerialName();
            }
        }

        return vo;
    }

}
