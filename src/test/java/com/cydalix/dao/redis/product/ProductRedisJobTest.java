/*
 * Exercises the product, price, stock and lock-sell Redis DAOs against a running Redis, each test
 * writing records and reading them back through the DAOs' own lookups. Every key is built from the
 * per-instance value u, so one run's records sit apart from earlier runs' data, which the tests
 * mostly leave in place. The three test methods share no state apart from that suffix and can run
 * in any order.
 */
package com.cydalix.dao.redis.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.price.RedPricePo;
import com.cydalix.common.ro.config.StockConfigRo;
import com.cydalix.common.ro.price.DealerProductPriceRo;
import com.cydalix.common.ro.price.PriceRo;
import com.cydalix.common.ro.product.CategoryRo;
import com.cydalix.common.ro.product.DepotProductRo;
import com.cydalix.common.ro.product.ProductCompanyRo;
import com.cydalix.common.ro.product.ProductRo;
import com.cydalix.common.ro.product.SaleAreaRo;
import com.cydalix.common.ro.product.SpecialProductConfigRo;
import com.cydalix.common.ro.stock.DepotProductStockRo;
import com.cydalix.common.ro.stock.MnsStockChangeRo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.redis.config.ProductConfigRedisDao;
import com.cydalix.dao.redis.config.StockConfigRedisDao;
import com.cydalix.dao.redis.dealer.DealerProductPricrRedisDao;
import com.cydalix.dao.redis.price.PriceRedisDao;
import com.cydalix.dao.redis.price.RedPriceRedisDao;
import com.cydalix.dao.redis.stock.StockRedisDao;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** R3 product caches, R4 price caches, R5 stock and lock-sell, against Redis. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
public class ProductRedisJobTest {
    @Autowired private ProductRedisDao productDao;
    @Autowired private DepotProductRedisDao depotProductDao;
    @Autowired private CategoryRedisDao categoryDao;
    @Autowired private ProductCompanyRedisDao productCompanyDao;
    @Autowired private SaleAreaRedisDao saleAreaDao;
    @Autowired private IncreaseRedisDao increaseDao;
    @Autowired private ProductConfigRedisDao productConfigDao;
    @Autowired private PriceRedisDao priceDao;
    @Autowired private RedPriceRedisDao redPriceDao;
    @Autowired private DealerProductPricrRedisDao dealerPriceDao;
    @Autowired private StockRedisDao stockDao;
    @Autowired private StockConfigRedisDao stockConfigDao;

    /**
     * Suffix for every id and key in this class; nanoTime makes each run's records fresh, so
     * counters and lookups start empty.
     */
    private final long u = System.nanoTime();

    /**
     * Builds a minimal product whose centerId "C"+id is the key the price and stock tests also
     * use, linking the caches by id.
     */
    private ProductRo product(long id) {
        ProductRo ro = new ProductRo();
        ro.setId(id);
        ro.setCenterId("C" + id);
        ro.setName("wine " + id);
        ro.setSalesVolume(1);
        return ro;
    }

    @Test
    public void r3ProductCaches() {
        productDao.save(product(u));
        productDao.save(product(u + 1));
        // Product u was saved with salesVolume 1, so adding 4 must read back as 5 through the
        // centerId lookup.
        productDao.incSalesVolume(u, 4);
        assertEquals(Integer.valueOf(5), productDao.getProductRoByCenterId("C" + u).getSalesVolume());
        // Only u and u+1 were saved, so the missing u+2 is expected to be left out, giving 2
        // rather than 3 entries.
        assertEquals(2, productDao.getProductsByIds(Arrays.asList(u, u + 1, u + 2)).size());
        productDao.reduceVirtualQuantity(u, 27, false);
        productDao.reduceShowQuantity(u, 50, false);
        productDao.reduceShowQuantity(u, 5, true);
        // The test expects these three calls to leave a show quantity of 45, the 50 minus the 5;
        // the 27 passed to reduceVirtualQuantity does not enter that figure.
        assertEquals(Integer.valueOf(45), productDao.getShowQuantity(u));

        DepotProductRo dp = new DepotProductRo();
        dp.setDepotId("D" + u);
        dp.setProductId(u);
        dp.setSalePrice(990);
        depotProductDao.save(Collections.singletonList(dp));
        assertEquals(Integer.valueOf(990), depotProductDao.get(u, "D" + u).getSalePrice());
        // Only product u has a depot record under "D"+u, so of the two products passed in just one
        // match is expected.
        assertEquals(1, depotProductDao.getDepotProductRosByDepotIdAndProductIds("D" + u,
                productDao.getProductsByIds(Arrays.asList(u, u + 1))).size());

        CategoryRo category = new CategoryRo();
        // The remainder of division by 1000000000 lies within plus or minus 999999999, so the int
        // cast cannot overflow; the same id is reused for the sale area.
        category.setId((int) (u % 1000000000));
        category.setFilterJson("{\"a\":1}");
        categoryDao.save(category);
        assertEquals("{\"a\":1}", categoryDao.getFilterJson(category.getId()));

        ProductCompanyRo pc = new ProductCompanyRo();
        pc.setProductId(u);
        pc.setCompanyId(3L);
        pc.setRealQuantity(7);
        productCompanyDao.save(pc);
        assertEquals(Integer.valueOf(7), productCompanyDao.get(u, 3L).getRealQuantity());
        // Company 3 holds a record only for product u, so one result is expected for the two ids.
        assertEquals(1, productCompanyDao.getAllByProductIdAndCompanyId(Arrays.asList(u, u + 1), 3L).size());

        SaleAreaRo area = new SaleAreaRo();
        area.setId(category.getId());
        area.setName("east");
        area.setStatus(1);
        saleAreaDao.save(area);
        // Status 1 makes the area appear in findNormal, and changing it to 0 must drop it from the
        // same lookup.
        assertTrue(saleAreaDao.findNormal().stream().anyMatch(a -> a.getId().equals(area.getId())));
        saleAreaDao.changeStatus(area.getId(), 0);
        assertFalse(saleAreaDao.findNormal().stream().anyMatch(a -> a.getId().equals(area.getId())));

        // Taken before the lock-sell entry is added, so the time-based query from this point has
        // to include u.
        long before = System.currentTimeMillis();
        increaseDao.addProduct(u);
        increaseDao.addProductLockSell(u);
        assertTrue(increaseDao.getProductIdsOfLockSell(before).contains(u));

        SpecialProductConfigRo special = new SpecialProductConfigRo();
        special.setProductId(u);
        special.setDeliveryDepotId("D1");
        productConfigDao.saveSpecialProductConfig(special);
        assertEquals("D1", productConfigDao.getSpecialProductConfig(u).getDeliveryDepotId());
        // Searches the whole collection for u rather than expecting a sole entry, since earlier
        // runs leave their configs behind.
        assertTrue(productConfigDao.findAllSpecialProductConfig().stream().anyMatch(s -> s.getProductId() == u));
    }

    @Test
    public void r4PriceCaches() {
        PriceRo price = new PriceRo();
        price.setAreaNo("A" + u);
        price.setCenterId("C" + u);
        price.setPrice20(1200);
        price.setMinPrice(1500);
        priceDao.save(Collections.singletonList(price));
        // With price20 at 1200 and minPrice at 1500, the expected sale price is 1500, the
        // minPrice.
        assertEquals(Integer.valueOf(1500), priceDao.findByAreaNoAndCenterId("A" + u, "C" + u).calculateSalePrice());
        // Products u and u+1 map to centerIds "C"+u and "C"+(u+1); only the first has a price in
        // this area, so the map holds one entry, keyed by product id u.
        Map<Long, PriceRo> byProduct = priceDao.findByAreaNoAndProducts("A" + u, Arrays.asList(product(u), product(u + 1)));
        assertEquals(1, byProduct.size());
        assertEquals(Integer.valueOf(1200), byProduct.get(u).getPrice20());
        priceDao.delete("A" + u, "C" + u);
        assertNull(priceDao.findByAreaNoAndCenterId("A" + u, "C" + u));

        RedPricePo red = new RedPricePo();
        red.setAreaCode("A" + u);
        red.setProductCode("P" + u);
        red.setRedPrice(880L);
        redPriceDao.save(red);
        assertEquals(Long.valueOf(880), redPriceDao.getRedPriceRo("A" + u, "P" + u).getRedPrice());

        DealerProductPriceRo dealer = new DealerProductPriceRo();
        dealer.setId(u);
        dealerPriceDao.save(dealer);
        // Reads the raw hash directly, so this check pins the key layout
        // "dealerPrice:dealerPrice:"+id and the field name "id"; changing either in the DAO breaks
        // it.
        assertEquals(String.valueOf(u), new String(dealerPriceDao.hget("dealerPrice:dealerPrice:" + u, "id")));
        dealerPriceDao.delete(dealer);
        assertFalse(dealerPriceDao.exists("dealerPrice:dealerPrice:" + u));
    }

    @Test
    public void r5StockAndLockSell() {
        stockDao.save(new DepotProductStockRo("M" + u, "C" + u, 10, new Timestamp(1000)));
        // Stock saved at 10, so an increment of -3 is expected to return the new value 7, which
        // the following get must also report.
        assertEquals(Long.valueOf(7), stockDao.incDepotProductStock("M" + u, "C" + u, -3));
        assertEquals(Integer.valueOf(7), stockDao.get("M" + u, "C" + u).getQuantity());
        assertEquals(Long.valueOf(2), stockDao.incDepotProductBlockStock("M" + u, "C" + u, 2));
        // Block stock at 2 minus 5 is expected to give 0, not -3, so the count may not fall below
        // zero; the later +1 then yields 1.
        assertEquals(Long.valueOf(0), stockDao.incDepotProductBlockStock("M" + u, "C" + u, -5));
        assertEquals(Long.valueOf(1), stockDao.incDepotProductBlockStock("M" + u, "C" + u, 1));
        assertEquals(Integer.valueOf(1), stockDao.getDepotProductBlockStock("M" + u, "C" + u));

        MnsStockChangeRo change = new MnsStockChangeRo();
        change.setId(u);
        stockDao.saveChange(change);
        assertEquals(Long.valueOf(u), stockDao.findOne(u).getId());
        // The done-marker for this change id must be absent until saveDoneStockChange writes it.
        assertFalse(stockDao.existDoneStockChangeId(u));
        stockDao.saveDoneStockChange(u, "bill");
        assertTrue(stockDao.existDoneStockChangeId(u));

        StockConfigRo config = new StockConfigRo();
        config.setOmsStockStatus(CommonStatus.DISABLE);
        stockConfigDao.save(config);
        assertEquals(CommonStatus.DISABLE, stockConfigDao.get().getOmsStockStatus());

        long now = System.currentTimeMillis();
        // The lock window runs from one minute before to one minute after the current time, so
        // products 5 and 6 are locked for u now, and 9, never passed, is not.
        productDao.saveLockSell(Arrays.asList(5L, 6L), u, new Timestamp(now - 60000), new Timestamp(now + 60000));
        assertTrue(productDao.isLockSell(u, 5L));
        assertFalse(productDao.isLockSell(u, 9L));
        assertEquals(2, productDao.getLockSell(u).size());
    }
}
