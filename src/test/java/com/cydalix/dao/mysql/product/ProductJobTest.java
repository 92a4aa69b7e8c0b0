/*
 * Checks the product data layer in three tests, each in a transaction that rolls back. They cover
 * products with their business, series, wine type and the view behind ProductToJDRepository;
 * product companies, depots, sale areas and their cities; and area, red and limit prices with
 * limit quantities. JUnit creates a new instance for each test, so key and geo are fresh each time
 * and suffix the codes, names and geo ids that the queries filter on. The product helper saves an
 * on-sale product priced 1000, which several price checks read back.
 */
package com.cydalix.dao.mysql.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.CommonAuditStatus;
import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.po.depot.DepotType;
import com.cydalix.common.po.geo.CityPo;
import com.cydalix.common.po.geo.ProvincePo;
import com.cydalix.common.po.organization.CompanyPo;
import com.cydalix.common.po.price.AreaPricePo;
import com.cydalix.common.po.price.RedPricePo;
import com.cydalix.common.po.product.BrandPo;
import com.cydalix.common.po.product.CategoryPo;
import com.cydalix.common.po.product.DepotProductPo;
import com.cydalix.common.po.product.ProductBusiness;
import com.cydalix.common.po.product.ProductCompanyPo;
import com.cydalix.common.po.product.ProductLimitLevel;
import com.cydalix.common.po.product.ProductLimitPricePo;
import com.cydalix.common.po.product.ProductLimitQuantityPo;
import com.cydalix.common.po.product.ProductLimitStatus;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.product.ProductSeries;
import com.cydalix.common.po.product.SaleAreaCityPo;
import com.cydalix.common.po.product.SaleAreaPo;
import com.cydalix.common.po.product.WineTypePo;
import com.cydalix.common.product.ProductStatus;
import com.cydalix.common.vo.price.AreaPriceVo;
import com.cydalix.common.vo.price.RedPriceVo;
import com.cydalix.common.vo.product.ProductExportVo;
import com.cydalix.common.vo.product.SaleAreaCityVo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.mysql.productjd.ProductToJDRepository;
import com.cydalix.vo.search.ProductToJDVo;
import com.cydalix.vo.search.QueryConditionVo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** P1 products, P2 product companies and sale areas, P3 area, red and limit prices. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class ProductJobTest {

    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager em;
    @Autowired
    private ProductRepository productRepository;
    @Autowired
    private ProductToJDRepository productToJDRepository;
    @Autowired
    private ProductBusinessRepository productBusinessRepository;
    @Autowired
    private ProductSeriesRepository productSeriesRepository;
    @Autowired
    private WineTypeRepository wineTypeRepository;
    @Autowired
    private ProductCompanyRepository productCompanyRepository;
    @Autowired
    private SaleAreaRepository saleAreaRepository;
    @Autowired
    private SaleAreaCityRepository saleAreaCityRepository;
    @Autowired
    private ProductAreaPriceRepository productAreaPriceRepository;
    @Autowired
    private ProductRedPriceRepository productRedPriceRepository;
    @Autowired
    private ProductLimitPriceRepository productLimitPriceRepository;
    @Autowired
    private ProductLimitQuantityRepository productLimitQuantityRepository;

    /**
     * Base-36 text of the nanosecond clock, giving this test's codes and names a suffix of their
     * own.
     */
    private final String key = Long.toString(System.nanoTime(), 36);
    /**
     * Clock reduced below a billion to fit an int; used as a province id and as the city ids geo
     * and geo + 1.
     */
    private final int geo = (int) (System.nanoTime() % 1000000000);

    @Test
    public void p1Products() {
        CategoryPo category = new CategoryPo();
        // Category and brand are stored empty so that the series can reference them and be found
        // by them.
        em.persist(category);
        BrandPo brand = new BrandPo();
        em.persist(brand);
        ProductBusiness business = new ProductBusiness();
        business.setBusinessName("b" + key);
        business.setStatus(1);
        productBusinessRepository.save(business);
        // Business, category code and origin are set on the saved, managed product and written at
        // the flush below.
        ProductPo p = product("c" + key, ProductStatus.ON_SALE);
        p.setProductBusiness(business);
        p.setCategoryCode("cat" + key);
        p.setOrigin("贵州");
        ProductSeries series = new ProductSeries();
        series.setSerialNumber("s" + key);
        series.setCategoryPo(category);
        series.setBrandPo(brand);
        productSeriesRepository.save(series);
        WineTypePo wineType = new WineTypePo();
        wineType.setStatus(7);
        wineTypeRepository.save(wineType);
        // Flush so that the repository queries below see the inserts.
        em.flush();

        assertEquals(p.getId(), productRepository.findByCenterId("c" + key).getId());
        assertEquals(p.getId(), productToJDRepository.findOne(p.getId()).getId());
        // Passing the product's own id leaves it out, so the code counts as not taken.
        assertFalse(productRepository.isCenterIdExist("c" + key, p.getId()));
        // With -1, an id no product has, the same code is found once.
        assertEquals(Integer.valueOf(1), productRepository.isCenterIdExistAndId("c" + key, -1L));
        assertEquals(1, productRepository.findByCategoryCode("cat" + key, new Sort("id")).size());
        // p is detached before updateProductPo, which receives the changed brand name and degrees
        // and reports one updated row.
        em.clear();
        p.setBrandName("茅台" + key);
        p.setDegrees("53%vol");
        assertEquals(1, productRepository.updateProductPo(p));
        // Sales volume starts at 0 in the product helper, so adding 3 gives 3.
        productRepository.incProductSalesVolume(p.getId(), 3);
        ProductPo stored = productRepository.findOne(p.getId());
        assertEquals(Integer.valueOf(3), stored.getSalesVolume());
        assertEquals("53%vol", stored.getDegrees());
        assertTrue(productRepository.findProductBrands().contains("茅台" + key));
        ProductExportVo export = null;
        // Keeps the export row whose center id is this product's; the status label asserted below
        // is what the export shows for ON_SALE.
        for (ProductExportVo vo : productRepository.findProductExportVo()) {
            export = "c".concat(key).equals(vo.getCenterId()) ? vo : export;
        }
        assertEquals("上架", export.getStatus());
        assertEquals("贵州", export.getOrigin());

        QueryConditionVo query = new QueryConditionVo();
        query.setCode("c" + key);
        // The product is on sale with sales price 1000, so the onsale filter returns it at that
        // price and instock returns nothing.
        query.setStatus("onsale");
        List<ProductToJDVo> jd = productToJDRepository.findProductList(query);
        assertEquals("onsale", jd.get(0).getApproveStatus());
        assertEquals(Integer.valueOf(1000), jd.get(0).getPrice());
        query.setStatus("instock");
        assertTrue(productToJDRepository.findProductList(query).isEmpty());

        assertEquals(1, productSeriesRepository.findSeriesByCategory(category.getId(), brand.getId(), 1).size());
        assertEquals(Integer.valueOf(1), productBusinessRepository.isBusinessNameIsExist("b" + key));
        // Reads a page of up to 1000 status 7 wine types and counts the one saved here.
        assertEquals(1, wineTypeRepository.findByStatus(7, new PageRequest(0, 1000)).stream()
                .filter(w -> w.getId().equals(wineType.getId())).count());
    }

    @Test
    public void p2CompaniesAndSaleAreas() {
        // Both cities share province geo; only city geo is linked to the company, depot and sale
        // area, which leaves geo + 1 free.
        CityPo city = city(geo, geo);
        city(geo + 1, geo);
        CompanyPo company = new CompanyPo();
        company.setCities(Collections.singleton(city));
        em.persist(company);
        DepotPo depot = new DepotPo();
        depot.setId("d" + key);
        depot.setCity(city);
        depot.setDepotType(DepotType.DEPOT_TYPE_ONLINE);
        depot.setAuditStatus(CommonAuditStatus.NORMAL);
        em.persist(depot);
        ProductPo p = product("c" + key, ProductStatus.ON_SALE);
        ProductCompanyPo pc = new ProductCompanyPo();
        pc.setProduct(p);
        pc.setCompany(company);
        pc.setStatus(ProductStatus.ON_SALE.getValue());
        pc.setCommonStatus(CommonStatus.ENABLE);
        // Warehouse price 880 and depot sale price 990 differ, so each query shows which one it
        // reads: the company sale-price query returns 990 and the depot lookup returns 880.
        pc.setWarehousePrice(880);
        productCompanyRepository.save(pc);
        DepotProductPo dp = new DepotProductPo();
        dp.setProduct(p);
        dp.setDepot(depot);
        dp.setSalePrice(990);
        em.persist(dp);
        em.flush();

        assertEquals(Integer.valueOf(990), productCompanyRepository.getSalePriceByCompanyIdAndProductId(company.getId(), p.getId()));
        assertEquals(1, productCompanyRepository.getProductCompanyByCompanyIdAndProductId(company.getId(), p.getId()));
        assertEquals(Integer.valueOf(880), productCompanyRepository.getByProductIdAndDepotId(p.getId(), depot.getId()));
        // The depot and the company are linked only through the shared city, yet each is found
        // from the other.
        assertEquals(Collections.singletonList(depot.getId()), productCompanyRepository.getDepotIdsByCompanyId(company.getId()));
        assertEquals(pc.getId(), productCompanyRepository.findByCompanyIdAndProductId(company.getId(), p.getId()).getId());
        // The -1 id matches nothing, so only the saved product company is found.
        assertEquals(1, productCompanyRepository.findById(Arrays.asList(pc.getId(), -1L)).size());
        assertEquals(p.getId(), productRepository.findCompanyProductBy(depot.getId()).get(0).getId());
        assertEquals(Collections.singletonList(p.getId()), productRepository.findProductIdByDepotId(depot.getId()));
        // Moving the company product off sale removes it from the depot's product ids.
        productCompanyRepository.updateProductStatus(pc.getId(), ProductStatus.OFF_SALE.getValue());
        assertTrue(productRepository.findProductIdByDepotId(depot.getId()).isEmpty());

        SaleAreaPo area = saleArea();
        SaleAreaCityPo areaCity = new SaleAreaCityPo();
        areaCity.setSaleAreaId(area.getId());
        areaCity.setCityId(geo);
        areaCity.setCreateBy("t");
        areaCity.setUpdateBy("t");
        saleAreaCityRepository.save(areaCity);
        em.flush();
        // The last argument is an id left out of the count: with -1 the name matches once whatever
        // the code, and leaving out the area's own id gives 0.
        assertEquals(1, saleAreaRepository.findSaleAreaByNameOrCode(area.getName(), null, -1L));
        assertEquals(1, saleAreaRepository.findSaleAreaByNameOrCode(area.getName(), "new" + key, -1L));
        assertEquals(0, saleAreaRepository.findSaleAreaByNameOrCode(area.getName(), area.getCode(), (long) area.getId()));
        List<SaleAreaCityVo> cities = saleAreaRepository.getSaleAreaCityList(area.getId());
        // Names come from the baidunames the city helper sets.
        assertEquals("城" + geo, cities.get(0).getCityName());
        assertEquals("省" + geo, cities.get(0).getProvinceName());
        // Of the province's two cities, the one in a sale area is left out, leaving geo + 1.
        List<SaleAreaCityVo> free = saleAreaRepository.getNotSelectCityList(geo);
        assertEquals(1, free.size());
        assertEquals(Integer.valueOf(geo + 1), free.get(0).getCityId());
        assertEquals(1, saleAreaCityRepository.findSaleAreaCityPoBySaleAreaId(area.getId()).size());
        // The name "-" matches nothing but the code does, so one area is found.
        assertEquals(1, saleAreaRepository.findOneByNameOrCode("-", area.getCode(), -1).size());
    }

    @Test
    public void p3AreaRedAndLimitPrices() {
        ProductPo p = product("c" + key, ProductStatus.ON_SALE);
        SaleAreaPo area = saleArea();
        AreaPricePo price = new AreaPricePo();
        price.setProductId(p.getId());
        price.setAreaId((long) area.getId());
        // Stored as 99.50; compareTo against 99.5 below ignores the scale.
        price.setStorePrice(new BigDecimal("99.50"));
        productAreaPriceRepository.save(price);
        AreaPriceVo areaQuery = new AreaPriceVo();
        areaQuery.setProductCode("c" + key);
        areaQuery.setArea(area.getName());
        List<AreaPriceVo> areaPrices = productAreaPriceRepository.findAreaPriceList(areaQuery);
        assertEquals(1, areaPrices.size());
        assertEquals(0, new BigDecimal("99.5").compareTo(areaPrices.get(0).getStorePrice()));
        // Sale price 1000 is the product's sales price.
        assertEquals(Integer.valueOf(1000), areaPrices.get(0).getSalePrice());
        assertEquals(1, productAreaPriceRepository.findByProductIdAndAreaId(p.getId(), (long) area.getId()).size());
        // Deleting by product removes the price, so the lookup below is empty.
        productAreaPriceRepository.deleteByProductId(p.getId());
        assertTrue(productAreaPriceRepository.findAreaPriceByProductId(p.getId()).isEmpty());

        RedPricePo red = new RedPricePo();
        red.setProductCode("c" + key);
        red.setProductName("红" + key);
        red.setAreaCode("r" + key);
        red.setRedPrice(500L);
        red.setStatus(1);
        red.setUpdateData(new Date());
        productRedPriceRepository.batchSave(Collections.singletonList(red));
        // The id is looked up by area code and product code after batchSave, then the price
        // changes from 500 to 450.
        Long redId = productRedPriceRepository.getIdByAreaCodeAndProduct("r" + key, "c" + key);
        productRedPriceRepository.updateByRedPriceById(redId, 450L);
        RedPriceVo redQuery = new RedPriceVo();
        redQuery.setProductName("红" + key);
        redQuery.setAreaCode("r" + key);
        List<RedPriceVo> reds = productRedPriceRepository.findRedPriceList(redQuery);
        assertEquals(Long.valueOf(450), reds.get(0).getRedPrice());
        assertEquals(1, productRedPriceRepository.findByAreaCode("r" + key).size());

        p = productRepository.findOne(p.getId());
        ProductLimitPricePo limit = new ProductLimitPricePo();
        limit.setProduct(p);
        limit.setProductLimitLevel(ProductLimitLevel.ALL);
        limit.setLimitPrice(new BigDecimal("88"));
        productLimitPriceRepository.save(limit);
        // Moving the limit to EFFECTIVE makes it found under that status and leaves the INIT
        // lookup for the product empty.
        productLimitPriceRepository.updateProductLimitStatus(limit.getId(), ProductLimitStatus.EFFECTIVE);
        assertEquals(1, productLimitPriceRepository.findByProductAndProductLimitLevelAndStatus(
                p, ProductLimitLevel.ALL, ProductLimitStatus.EFFECTIVE).size());
        assertTrue(productLimitPriceRepository.findByProductAndStatus(p, ProductLimitStatus.INIT).isEmpty());
        ProductLimitQuantityPo quantity = new ProductLimitQuantityPo();
        quantity.setProduct(p);
        quantity.setProductLimitLevel(ProductLimitLevel.ALL);
        quantity.setMaxQuantity(6);
        productLimitQuantityRepository.save(quantity);
        // No status is set on the quantity limit, and it is expected under INIT.
        assertEquals(1, productLimitQuantityRepository.findByProductAndProductLimitLevelAndStatus(
                p, ProductLimitLevel.ALL, ProductLimitStatus.INIT).size());
    }

    /**
     * Name and code carry the key, so the name and code lookups find only this area.
     */
    private SaleAreaPo saleArea() {
        SaleAreaPo area = new SaleAreaPo();
        area.setName("区" + key);
        area.setCode("a" + key);
        area.setStatus(1);
        return saleAreaRepository.save(area);
    }

    private CityPo city(int id, int provinceId) {
        // Creates the province only when it is absent, so two cities can share it.
        if (em.find(ProvincePo.class, provinceId) == null) {
            ProvincePo province = new ProvincePo();
            province.setId(provinceId);
            province.setBaiduname("省" + provinceId);
            em.persist(province);
        }
        CityPo city = new CityPo();
        city.setId(id);
        city.setParentId(provinceId);
        city.setBaiduname("城" + id);
        em.persist(city);
        return city;
    }

    /**
     * Sales price 1000, market price 1200 and volume 0 are the values the price and volume checks
     * rely on.
     */
    private ProductPo product(String centerId, ProductStatus status) {
        ProductPo p = new ProductPo();
        p.setCenterId(centerId);
        p.setName("酒" + centerId);
        p.setStatus(status.getValue());
        p.setSalesPrice(1000);
        p.setMarketPrice(1200);
        p.setSalesVolume(0);
        return productRepository.save(p);
    }
}
