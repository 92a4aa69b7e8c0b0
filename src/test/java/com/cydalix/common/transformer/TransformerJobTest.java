/*
 * Tests the transformers that turn entities into Redis objects, view objects and plain ids. Test
 * entities are built by writing private fields directly, and each transformer is then applied and
 * its output checked. The checks cover id-list formats, the null and empty cases, and the rules
 * that choose a parent region, a company status, a price and a sale status. The final test runs
 * against the DAOs from DataLayerConfig. It saves a price and a lock-sell record before applying
 * the index transformer again.
 */
package com.cydalix.common.transformer;

import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.po.depot.DepotType;
import com.cydalix.common.po.geo.CityPo;
import com.cydalix.common.po.geo.ProvincePo;
import com.cydalix.common.po.geo.RegionPo;
import com.cydalix.common.po.log.LogPo;
import com.cydalix.common.po.product.CategoryPo;
import com.cydalix.common.po.product.DepotProductPo;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.product.SaleAreaPo;
import com.cydalix.common.po.promotion.SalePromotionPo;
import com.cydalix.common.po.tag.PriceTagPo;
import com.cydalix.common.ro.depot.DepotRo;
import com.cydalix.common.ro.product.DepotProductRo;
import com.cydalix.common.ro.product.ProductRo;
import com.cydalix.common.ro.promotion.SalePromotionRo;
import com.cydalix.common.transformer.auth.AuthChannelPoToAuthChannelRo;
import com.cydalix.common.transformer.depot.DepotPoToDepotRo;
import com.cydalix.common.transformer.geo.CityToGeoInfoVo;
import com.cydalix.common.transformer.geo.GeoInfoVoToCityPo;
import com.cydalix.common.transformer.geo.ProvinceToGeoInfoVo;
import com.cydalix.common.transformer.product.*;
import com.cydalix.common.transformer.promotion.SalePromotionPoToSalePromotionRo;
import com.cydalix.common.transformer.salearea.SaleAreaPoToSaleAreaId;
import com.cydalix.common.transformer.tag.PriceTagPoToPriceTagId;
import com.cydalix.common.vo.geo.GeoInfoVo;
import com.cydalix.common.vo.log.LogVo;
import com.cydalix.common.vo.order.CreateOrderItemVo;
import com.cydalix.common.vo.product.ProductWithDepotVo;
import com.cydalix.common.vo.search.ProductIndexVo;
import com.cydalix.exception.CommonRuntimeException;
import com.google.common.collect.Sets;
import com.cydalix.common.po.organization.CompanyPo;
import com.cydalix.common.product.ProductStatus;
import com.cydalix.common.ro.price.PriceRo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.redis.price.PriceRedisDao;
import com.cydalix.dao.redis.product.ProductRedisDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.setField;

/** C1: transformers turn entities into ROs, VOs and ids. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
public class TransformerJobTest {

    /**
     * These two DAOs come from the Spring context. Only the depot-product index test uses them, to
     * build its transformer and to save data that the transformer then reads.
     */
    @Autowired
    private PriceRedisDao priceRedisDao;
    @Autowired
    private ProductRedisDao productRedisDao;

    /**
     * The arguments alternate between a field name and a value. Each pair is written with
     * ReflectionTestUtils.setField, so private fields without setters can be filled. An odd-length
     * array throws at the missing value, and a name that is not a String fails the cast.
     */
    private static <T> T with(T obj, Object... fieldsAndValues) {
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            setField(obj, (String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return obj;
    }

    /**
     * Builds a product with only an id and a name derived from that id. A product with no
     * category, sale areas or series is how the tests reach the empty-relation defaults.
     */
    private static ProductPo product(long id) {
        ProductPo po = new ProductPo();
        po.setId(id);
        po.setName("茅台" + id);
        return po;
    }

    @Test
    public void entitiesBecomeRosVosAndIds() {
        ProvincePo province = with(new ProvincePo(), "id", 11, "name", "四川");
        CityPo city = with(new CityPo(), "id", 101, "name", "成都", "parentId", 11, "code", "510100", "province", province);
        DepotPo depot = with(new DepotPo(), "id", "D1", "name", "成都仓", "province", province, "city", city, "depotType", DepotType.DEPOT_TYPE_ONLINE);
        // The city id comes from the depot's city. No district is set, so the district id is null.
        DepotRo depotRo = new DepotPoToDepotRo().apply(depot);
        assertEquals("D1", depotRo.getId());
        assertEquals(Integer.valueOf(101), depotRo.getCityId());
        assertNull(depotRo.getDistrictId());

        // A city becomes a view typed city, and its parent name is taken from its province.
        GeoInfoVo geo = new CityToGeoInfoVo().apply(city);
        assertEquals("city", geo.getVoType());
        assertEquals("四川", geo.getParentName());
        // The reverse transform rebuilds the city's id and code from the view object.
        CityPo back = new GeoInfoVoToCityPo().apply(geo);
        assertEquals(Integer.valueOf(101), back.getId());
        assertEquals("510100", back.getCode());

        CategoryPo category = with(new CategoryPo(), "id", 3, "name", "白酒");
        ProductPo product = product(7L);
        product.setCategory(category);
        // LinkedHashSet keeps the insertion order, so the sale area ids come out in the order 1
        // then 2.
        product.setSaleAreas(Sets.newLinkedHashSet(Arrays.asList(with(new SaleAreaPo(), "id", 1), with(new SaleAreaPo(), "id", 2))));
        // The price tags are set by reflection, and the tag shares the product's category.
        with(product, "priceTags", Sets.newHashSet(with(new PriceTagPo(), "id", 5, "category", category)));
        ProductRo ro = new ProductPoToProductRo().apply(product);
        assertEquals(Long.valueOf(7L), ro.getId());
        assertEquals(Integer.valueOf(3), ro.getCategoryId());
        // The two formats differ. Sale area ids are joined with a comma after each id, giving 1,2,
        // while price tag ids end each id with a space, giving "5 ".
        assertEquals("1,2,", ro.getSaleAreaIds());
        assertEquals("5 ", ro.getPriceTagIds());
        ProductIndexVo index = new ProductPoToProductIndexVo().apply(product);
        // The index view stores the category id as the text "3" and separates sale areas with
        // spaces, giving "1 2 ".
        assertEquals("3", index.categoryId);
        assertEquals("1 2 ", index.saleAreaIds);
        assertEquals(Integer.valueOf(5), new PriceTagPoToPriceTagId().apply(product.getPriceTags().iterator().next()));
        assertEquals(Integer.valueOf(2), new SaleAreaPoToSaleAreaId().apply(with(new SaleAreaPo(), "id", 2)));

        SalePromotionPo promotion = new SalePromotionPo();
        promotion.setId(9L);
        // The inner HashSet fixes an iteration order before the copy, and that order is not
        // guaranteed, so the assertion below accepts either order of 7 and 8. This list has no
        // trailing separator.
        promotion.setProducts(Sets.newLinkedHashSet(Sets.newHashSet(product(7L), product(8L))));
        promotion.setStartTime(new Timestamp(1000L));
        promotion.setEndTime(new Timestamp(2000L));
        promotion.setLastUpdateTime(new Timestamp(1500L));
        SalePromotionRo promotionRo = new SalePromotionPoToSalePromotionRo().apply(promotion);
        assertTrue("7,8".equals(promotionRo.getProductIds()) || "8,7".equals(promotionRo.getProductIds()));
        // The end time is carried as its epoch milliseconds, 2000.
        assertEquals(Long.valueOf(2000L), promotionRo.getEndTime());

        LogPo log = new LogPo();
        log.setId(4L);
        log.setTimestamp(123L);
        log.setHttp_method("GET");
        LogVo logVo = new LogPoToLogVo().apply(log);
        // The log's timestamp comes through as a Long, and the http method keeps its value.
        assertEquals(Long.valueOf(123L), logVo.getTimeStamp());
        assertEquals("GET", logVo.getHttp_method());
    }

    @Test
    public void nullAndEmptyEntities() {
        // Some transformers map null to null.
        assertNull(new AuthChannelPoToAuthChannelRo().apply(null));
        assertNull(new DepotPoToDepotRo().apply(null));
        assertNull(new CategoryPoToCategoryRo().apply(null));
        assertNull(new ProductPoToProductRo().apply(null));
        assertNull(new ProductPoToProductIndexVo().apply(null));
        assertNull(new SaleAreaPoToSaleAreaId().apply(null));
        // Others map null to an empty object, so only its id is checked for null.
        assertNull(new ProductCompanyPoToProductCompanyRo().apply(null).getId());
        assertNull(new CityToGeoInfoVo().apply(null).getId());
        assertNull(new GeoInfoVoToCityPo().apply(null).getId());
        // an entity without relations gets the empty values
        ProductRo ro = new ProductPoToProductRo().apply(product(1L));
        // A product without relations gets 0 for its category and series ids and an empty sale
        // area list. The index view instead leaves its sale area ids null.
        assertEquals(Integer.valueOf(0), ro.getCategoryId());
        assertEquals("", ro.getSaleAreaIds());
        assertEquals(Integer.valueOf(0), ro.getProductSeriesId());
        assertNull(new ProductPoToProductIndexVo().apply(product(1L)).saleAreaIds);
        SalePromotionPo promotion = new SalePromotionPo();
        promotion.setStartTime(new Timestamp(1L));
        promotion.setEndTime(new Timestamp(1L));
        promotion.setLastUpdateTime(new Timestamp(1L));
        // A promotion without products yields an empty product id list.
        assertEquals("", new SalePromotionPoToSalePromotionRo().apply(promotion).getProductIds());
    }

    @Test
    public void provinceParentDepotStatusAndOrderItemRules() {
        // A province with neither parent id nor region is given parent 8, named 其他.
        GeoInfoVo other = new ProvinceToGeoInfoVo().apply(with(new ProvincePo(), "id", 11));
        assertEquals(Integer.valueOf(8), other.getParentId());
        assertEquals("其他", other.getParentName());
        // With a region, the parent name comes from that region.
        ProvincePo inRegion = with(new ProvincePo(), "id", 12, "parentId", 2, "region", with(new RegionPo(), "id", 2, "name", "西南"));
        assertEquals("西南", new ProvinceToGeoInfoVo().apply(inRegion).getParentName());

        // For a virtual depot, the company status is taken from the depot product's status, 10.
        DepotProductPo depotProduct = with(new DepotProductPo(), "product", product(7L), "status", 10, "companyStatus", 0, "salePrice", 900,
                "depot", with(new DepotPo(), "id", "V1", "depotType", DepotType.DEPOT_TYPE_VIRTUAL));
        assertEquals(Integer.valueOf(10), new DepotProductPoToDepotProductRo().apply(depotProduct).getCompanyStatus());
        // The same depot product in an online depot keeps its own company status, 0.
        with(depotProduct.getDepot(), "depotType", DepotType.DEPOT_TYPE_ONLINE);
        DepotProductRo depotRo = new DepotProductPoToDepotProductRo().apply(depotProduct);
        assertEquals(Integer.valueOf(0), depotRo.getCompanyStatus());
        // Without a depot there is no depot id, and the transform still succeeds.
        assertNull(new DepotProductPoToDepotProductRo().apply(with(new DepotProductPo(), "product", product(7L), "status", 10)).getDepotId());

        ProductRo productRo = new ProductPoToProductRo().apply(product(7L));
        productRo.setSalesPrice(1000);
        // The order item takes its price from the depot product's 900 and not from the product's
        // 1000. It takes the quantity from the wrapper. The product has no category, so the item's
        // category id is 0.
        CreateOrderItemVo item = new ProductWithDepotVoToCreateOrderItemVo().apply(new ProductWithDepotVo(productRo, depotRo, 3));
        assertEquals(Integer.valueOf(900), item.getPrice());
        assertEquals(Integer.valueOf(3), item.getQuantity());
        assertEquals(Boolean.FALSE, item.getCanBuy());
        assertEquals(Integer.valueOf(0), item.getCategoryId());
        // A missing product throws CommonRuntimeException with code 3400.
        try {
            new ProductWithDepotVoToCreateOrderItemVo().apply(new ProductWithDepotVo(null, depotRo, 1));
            fail("no product");
        } catch (CommonRuntimeException e) {
            assertEquals(3400, e.getCode());
        }
    }

    @Test
    public void depotProductIndexTakesAreaPriceAndLockSell() {
        // Takes an id below 1,000,000,000 from the clock for each run. Keys saved by earlier runs
        // against the same store are then unlikely to match this run's product, depot and price.
        long u = System.nanoTime() % 1000000000L;
        ProductPo product = product(u);
        product.setCenterId("C" + u);
        product.setStatus(ProductStatus.OFF_SALE.getValue());
        CompanyPo company = new CompanyPo();
        company.setId(u);
        DepotPo depot = with(new DepotPo(), "id", "D" + u, "areaNo", "A" + u, "company", company);
        DepotProductPo depotProduct = with(new DepotProductPo(), "id", u, "product", product, "depot", depot, "salePrice", 900, "status", 10);
        DepotProductPoToProductIndexVo transformer = new DepotProductPoToProductIndexVo(productRedisDao, priceRedisDao);

        // Before any price or lock-sell is saved, the index takes the depot product's sale price
        // of 900 and status 0 for the off-sale product.
        ProductIndexVo plain = transformer.apply(depotProduct);
        assertEquals(Integer.valueOf(900), plain.salesPrice);
        assertEquals(Integer.valueOf(0), plain.status);
        assertEquals("D" + u, plain.depotId);

        PriceRo price = new PriceRo();
        price.setAreaNo("A" + u);
        price.setCenterId("C" + u);
        price.setPrice20(777);
        // The price is found by the depot's area number together with the product's center id. Its
        // price20 of 777 then replaces the depot product's price.
        priceRedisDao.save(price);
        // The lock-sell record covers this product id for company u. Its window runs from a minute
        // ago to a minute ahead, so it is active now, and the off-sale product is indexed as on
        // sale.
        productRedisDao.saveLockSell(Collections.singletonList(u), u, new Timestamp(System.currentTimeMillis() - 60000),
                new Timestamp(System.currentTimeMillis() + 60000));
        ProductIndexVo vo = transformer.apply(depotProduct);
        assertEquals(Integer.valueOf(777), vo.salesPrice);
        assertEquals(ProductStatus.ON_SALE.getValue(), vo.status);
        // an online product takes the depot product's status; without a company no lock-sell applies
        product.setStatus(ProductStatus.ON_SALE.getValue());
        // Status 1 on the depot product must pass through, because the product is on sale and the
        // depot no longer has a company.
        with(depotProduct, "status", 1);
        with(depot, "company", null);
        assertEquals(Integer.valueOf(1), transformer.apply(depotProduct).status);
    }
}
