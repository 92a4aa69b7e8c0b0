/*
 * Builds a search index document for one product as stocked in one depot, mixing product
 * attributes with depot-specific price and status. The document id comes from the depot product,
 * while descriptive fields come from the linked product. The sale price starts as the depot
 * product's price and is replaced by a regional price from the price cache, keyed by the depot's
 * area and the product's center id. Status comes from the depot product or the product, and may be
 * raised to on-sale by a lock check in the product cache. Related entities become id strings with
 * names, and tag and area collections become space-separated id lists.
 */
package com.cydalix.common.transformer.product;

import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.po.product.DepotProductPo;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.product.SaleAreaPo;
import com.cydalix.common.po.tag.BusinessTagPo;
import com.cydalix.common.po.tag.PriceTagPo;
import com.cydalix.common.product.ProductStatus;
import com.cydalix.common.ro.price.PriceRo;
import com.cydalix.common.vo.search.ProductIndexVo;
import com.cydalix.dao.redis.price.PriceRedisDao;
import com.cydalix.dao.redis.product.ProductRedisDao;
import com.google.common.base.Function;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

/**
 * 商品映射成索引,
 */
public class DepotProductPoToProductIndexVo implements Function<DepotProductPo, ProductIndexVo>, Serializable {

    /**
     * Used only for the lock check that can override the status. It may be null, in which case the
     * override is skipped.
     */
    private ProductRedisDao productRedisDao;

    /**
     * Used for the regional price lookup without a null check, so it must be supplied whenever a
     * depot product has a depot.
     */
    private PriceRedisDao priceRedisDao;

    public DepotProductPoToProductIndexVo(ProductRedisDao productRedisDao, PriceRedisDao priceRedisDao) {
        this.productRedisDao = productRedisDao;
        this.priceRedisDao = priceRedisDao;
    }

    /**
     * The depot product itself must be non-null because its product is read first. A depot product
     * with no product yields null.
     */
    @Override
    public ProductIndexVo apply(final DepotProductPo depotProductPo) {
        ProductPo po = depotProductPo.getProduct();
        ProductIndexVo vo = null;

        if (po != null) {
            vo = new ProductIndexVo();
            // The uid is the depot product id, so the same product stocked in two depots gives two
            // distinct index documents.
            vo.uid = depotProductPo.getId();
            vo.productId = po.getId();
            vo.centerId = po.getCenterId();
            vo.name = po.getName();
            vo.title = po.getTitle();
            vo.tags = po.getTags();
            vo.brief = po.getBrief();
            vo.salesPrice = depotProductPo.getSalePrice();

            // 优先使用库房所在区域的价格
            DepotPo depotPo = depotProductPo.getDepot();
            if (depotPo != null) {
                // Example: a depot in area A holds a product with center C. If the cache has a
                // price for (A, C), its price20 value replaces the depot sale price. If the lookup
                // returns null, the depot sale price stays.
                PriceRo priceRo = priceRedisDao.findByAreaNoAndCenterId(depotPo.getAreaNo(), po.getCenterId());
                if (priceRo != null) {
                    vo.salesPrice = priceRo.getPrice20();
                }
            }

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
            vo.priority = po.getPriority();
            // Online products report the depot product's status; otherwise the product's own
            // status is used.
            vo.status = po.isOnLine() ? depotProductPo.getStatus() : po.getStatus();
            // The lock check runs only when the status is not on-sale and the depot has a company.
            // If the product is lock-sold for that company, the status becomes on-sale; otherwise
            // it is left as chosen above.
            if ((!Objects.equals(vo.status, ProductStatus.ON_SALE.getValue())) &&
                    depotPo != null && depotPo.getCompany() != null) {
                vo.status = (productRedisDao != null && productRedisDao.isLockSell(po.getId(), depotPo.getCompany().getId())) ?
                        ProductStatus.ON_SALE.getValue() : vo.status;
            }

            vo.material = po.getMaterial();
            vo.craft = po.getCraft();
            vo.country = po.getCountry();
            vo.origin = po.getOrigin();
            vo.year = po.getYear();
            vo.boost = po.getBoost();
            vo.weight = po.getWeight();
            vo.shelfLife = po.getShelfLife();
            // A null sole flag is indexed as false.
            vo.sole = (po.getSole() != null && po.getSole());

            // Each present related entity contributes its id as a string plus its name. An absent
            // entity leaves these fields unset.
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

            // Each id is followed by a space, so areas 3 and 7 give "3 7 " with a trailing space.
            // A null or empty collection leaves the field unset; business and price tags below
            // follow the same rule.
            if (CollectionUtils.isNotEmpty(po.getSaleAreas())) {
                StringBuilder sb = new StringBuilder();
                for (SaleAreaPo saleAreaPo : po.getSaleAreas()) {
                    sb.append(saleAreaPo.getId()).append(" ");
                }
                vo.saleAreaIds = sb.toString();
            }

            if (CollectionUtils.isNotEmpty(po.getBusinessTags())) {
                StringBuilder sb = new StringBuilder();
                for (BusinessTagPo tagPo : po.getBusinessTags()) {
                    sb.append(tagPo.getId()).append(" ");
                }
                vo.businessTagIds = sb.toString();
            }

            if (CollectionUtils.isNotEmpty(po.getPriceTags())) {
                StringBuilder sb = new StringBuilder();
                for (PriceTagPo tagPo : po.getPriceTags()) {
                    sb.append(tagPo.getId()).append(" ");
                }
                vo.priceTagIds = sb.toString();
            }

            // Null when the depot product has no depot.
            vo.depotId = depotPo == null ? null : depotPo.getId();

        }

        return vo;
    }

}
