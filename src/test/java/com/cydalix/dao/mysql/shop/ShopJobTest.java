/*
 * Spring tests of the shop-related repositories, each rolled back as its own transaction. The
 * first saves a shop under a new shop type, three deliveries with chosen audit statuses, default
 * flags and creation times, then an invoice, a logistics company and an index-page entry. It
 * checks derived finders and update queries, clearing the entity manager after each update so
 * later reads see the new column values. The second builds a city, a customer shop of type 54 and
 * a second shop with no type, a product with two agreement prices inserted by native SQL, and an
 * area price. It then checks that the customer repository's queries return only the customer's
 * rows and the expected prices. The key field suffixes names so that queries match only this
 * test's rows.
 */
package com.cydalix.dao.mysql.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.geo.CityPo;
import com.cydalix.common.po.product.CategoryPo;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.product.SaleAreaCityPo;
import com.cydalix.common.po.product.SaleAreaPo;
import com.cydalix.common.po.shop.IndexPageGoods;
import com.cydalix.common.po.shop.LogisticsCompanyPo;
import com.cydalix.common.po.shop.ShopDeliveryPo;
import com.cydalix.common.po.shop.ShopInvoicePo;
import com.cydalix.common.po.shop.ShopPo;
import com.cydalix.common.po.shop.ShopTypePo;
import com.cydalix.common.vo.customer.ProAgrementVo;
import com.cydalix.common.vo.product.ProAgrementPriceVo;
import com.cydalix.config.DataLayerConfig;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** D2: shops, customers' agreement prices, deliveries, invoices, logistics companies, index page goods. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class ShopJobTest {

    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager em;
    @Autowired
    private ShopRepository shopRepository;
    @Autowired
    private ShopPoRepository shopPoRepository;
    @Autowired
    private CustomerRespository customerRespository;
    @Autowired
    private ShopDeliveryRepository shopDeliveryRepository;
    @Autowired
    private ShopInviceRepository shopInviceRepository;
    @Autowired
    private LogisticsCompanyRepository logisticsCompanyRepository;
    @Autowired
    private IndexPageGoodsRepository indexPageGoodsRepository;

    /**
     * Base-36 text of System.nanoTime(), added to names, types and codes so lookups by those
     * values miss rows from other runs.
     */
    private final String key = Long.toString(System.nanoTime(), 36);

    @Test
    public void storesShopsDeliveriesInvoicesAndLogistics() {
        ShopTypePo type = new ShopTypePo();
        em.persist(type);
        ShopPo shop = shop(type, null);
        // The shop type was just persisted, so only this one shop is expected for it.
        assertEquals(Arrays.asList(shop.getId()), shopPoRepository.getByShopType_Id(type.getId()).stream().map(ShopPo::getId).collect(Collectors.toList()));

        // The deliveries are (status 10, default 0, time 1000 ms), second (status 20, default 0,
        // time 2000 ms) and old (status 20, default 1, time 500 ms).
        delivery(shop, 10, 0, 1000);
        ShopDeliveryPo second = delivery(shop, 20, 0, 2000);
        ShopDeliveryPo old = delivery(shop, 20, 1, 500);
        // Status 20 selects second and old. Ordering by createTime descending puts second (2000)
        // before old (500).
        assertEquals(Arrays.asList(second.getId(), old.getId()), ids(shopDeliveryRepository.findByShopIdAndAuditStatusOrderByCreateTimeDesc(shop.getId(), 20)));
        // The expected list holds only old and second, in that order, so the status-10 delivery is
        // not among the results of this query.
        assertEquals(Arrays.asList(old.getId(), second.getId()), ids(shopDeliveryRepository.findByShopId(shop.getId())));
        // First clear the default flag on all of the shop's deliveries, then set it on second.
        // This leaves second as the only default, which the next assertion checks.
        shopDeliveryRepository.updateNotDefaultDetail(shop.getId());
        shopDeliveryRepository.updateDefaultDetail(second.getId());
        // Clearing drops managed copies that still hold the old flag values, so the next query
        // reads the updated rows.
        em.clear();
        assertEquals(Arrays.asList(second.getId()), ids(shopDeliveryRepository.findDefaultByShopId(shop.getId())));
        // Statuses 10 and 20 cover all three deliveries, so the update reports 3 rows changed to
        // 30.
        assertEquals(3, shopDeliveryRepository.updateAuditStatus(shop.getId(), 30, Arrays.asList(10, 20)).intValue());
        em.clear();
        assertEquals(3, shopDeliveryRepository.findByShopIdOrderByIdDesc(shop.getId()).stream().filter(d -> d.getAuditStatus() == 30).count());

        // A nanoTime user id keeps invoices from other runs out of findByUserId.
        Long userId = System.nanoTime();
        ShopInvoicePo invoice = new ShopInvoicePo();
        invoice.setUserId(userId);
        invoice.setDefaultDetail(1);
        shopInviceRepository.save(invoice);
        // The invoice was saved with default 1, and after this update the reload is expected to
        // show 0.
        shopInviceRepository.updateNotDefaultDetailByUserId(userId);
        em.clear();
        assertEquals(0, shopInviceRepository.findByUserId(userId).get(0).getDefaultDetail().intValue());

        LogisticsCompanyPo logistics = new LogisticsCompanyPo();
        logistics.setLogistcsName("l" + key);
        logistics.setStatus(1);
        logisticsCompanyRepository.save(logistics);
        // The company is saved with status 1. After disableType it is expected among the companies
        // with status 0.
        logisticsCompanyRepository.disableType(logistics.getId());
        em.clear();
        assertTrue(logisticsCompanyRepository.findAllByStatus(0).stream().anyMatch(l -> l.getId().equals(logistics.getId())));
        IndexPageGoods goods = new IndexPageGoods();
        goods.setType("t" + key);
        indexPageGoodsRepository.save(goods);
        // The type value is unique to this instance, so exactly one entry is expected.
        assertEquals(1, indexPageGoodsRepository.findByTypeIs("t" + key).size());
    }

    @Test
    public void customerQueriesReadOnlyTheirCustomersPrices() {
        CityPo city = new CityPo();
        // City ids are set by hand, and this keeps the id below one billion so it fits an int.
        city.setId((int) (System.nanoTime() % 1000000000));
        em.persist(city);
        // INSERT IGNORE adds shop type 54 only when no row with that id exists, so a row from
        // earlier data does not cause a duplicate-key failure. em.find then loads it for the
        // customer shop.
        em.createNativeQuery("INSERT IGNORE INTO shop_type (id, name) VALUES (54, 'customer')").executeUpdate();
        ShopPo customer = shop(em.find(ShopTypePo.class, 54L), city);
        // The second shop has no type but the same city, so it shares the area price while staying
        // a different kind of shop.
        ShopPo other = shop(null, city);
        CategoryPo category = new CategoryPo();
        category.setName("cat" + key);
        em.persist(category);
        ProductPo product = new ProductPo();
        product.setCenterId("c" + key);
        product.setName("p" + key);
        product.setCategory(category);
        em.persist(product);
        // The customer gets 10.00 and the other shop 20.00. A result of 10 for customer queries
        // therefore shows the other shop's price was not picked up.
        agreement(product, customer, "10.00");
        agreement(product, other, "20.00");
        SaleAreaPo area = new SaleAreaPo();
        area.setName("a" + key);
        area.setStatus(1);
        em.persist(area);
        SaleAreaCityPo areaCity = new SaleAreaCityPo();
        areaCity.setSaleAreaId(area.getId());
        areaCity.setCityId(city.getId());
        areaCity.setCreateBy("t");
        areaCity.setUpdateBy("t");
        // This links the city to the sale area, which is how the area name and the area price
        // below reach shops in this city.
        em.persist(areaCity);
        // Sets a city operator price of 8 for the product in that area. The city queries below
        // expect exactly this value.
        em.createNativeQuery("INSERT INTO product_area_price (product_id, area_id, city_operator_price) VALUES (?1, ?2, 8)")
                .setParameter(1, product.getId()).setParameter(2, area.getId()).executeUpdate();
        // Writes the entities persisted through the entity manager before the repository queries
        // run.
        em.flush();

        // With null as the second argument, one row is expected for the customer, carrying price
        // 10 and the category's name.
        List<ProAgrementVo> prices = customerRespository.getCustomerAgrementPrice(customer.getId(), null);
        assertEquals(1, prices.size());
        assertEquals(10, prices.get(0).getAgrementPrice().intValue());
        assertEquals("cat" + key, prices.get(0).getcName());
        // The other shop's id is passed for both arguments. One row is expected with the area name
        // and the city price of 8.
        List<ProAgrementVo> cityProducts = customerRespository.listCityCustomerProduct(other.getId(), other.getId());
        assertEquals(1, cityProducts.size());
        assertEquals("a" + key, cityProducts.get(0).getArea());
        assertEquals(8, cityProducts.get(0).getCityPrice().intValue());
        assertEquals(8, customerRespository.findCityOptionProduct(customer.getId()).get(0).getCityPrice().intValue());
        // Two agreement rows exist for the product, but one result is expected: the customer's,
        // with the shop name both shops share.
        List<ProAgrementPriceVo> agreed = customerRespository.findAgrementPrice(product.getId());
        assertEquals(1, agreed.size());
        assertEquals(customer.getId(), agreed.get(0).getCid());
        assertEquals("s" + key, agreed.get(0).getShopName());
        assertEquals(1, customerRespository.findByPidAndCid(product.getId(), customer.getId()).size());
    }

    /**
     * Saves a shop named with the key. Either the type or the city may be null.
     */
    private ShopPo shop(ShopTypePo type, CityPo city) {
        ShopPo shop = new ShopPo();
        shop.setName("s" + key);
        shop.setShopType(type);
        shop.setCity(city);
        return shopRepository.save(shop);
    }

    /**
     * Inserts an agreement price with native SQL instead of through an entity. The price string
     * becomes an exact BigDecimal.
     */
    private void agreement(ProductPo product, ShopPo shop, String price) {
        em.createNativeQuery("INSERT INTO pro_agrement_price (pid, cid, agrement_price) VALUES (?1, ?2, ?3)")
                .setParameter(1, product.getId()).setParameter(2, shop.getId()).setParameter(3, new BigDecimal(price)).executeUpdate();
    }

    /**
     * Sets createTime from fixed epoch milliseconds so that ordering by creation time is known in
     * advance.
     */
    private ShopDeliveryPo delivery(ShopPo shop, int auditStatus, int defaultDetail, long time) {
        ShopDeliveryPo delivery = new ShopDeliveryPo();
        delivery.setShopId(shop.getId());
        delivery.setAuditStatus(auditStatus);
        delivery.setDefaultDetail(defaultDetail);
        delivery.setCreateTime(new Timestamp(time));
        return shopDeliveryRepository.save(delivery);
    }

    /**
     * Keeps list order, so comparing with Arrays.asList checks both content and order.
     */
    private List<Long> ids(List<ShopDeliveryPo> deliveries) {
        return deliveries.stream().map(ShopDeliveryPo::getId).collect(Collectors.toList());
    }
}
