/*
 * Tests of the Redis DAOs in the DataLayerConfig context, one test per group of data: app
 * configuration, covers with banners, programs and ads, then reference data. Each test writes
 * objects, reads them back through the DAOs' lookups and often deletes them again. There is no
 * transaction, so writes a test does not delete are not undone by the test. Keys come from the
 * nanoTime value u and its int part i, which keeps one run's entries apart from others'.
 */
package com.cydalix.dao.redis.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.promotion.SalePromotionType;
import com.cydalix.common.ro.auth.AuthChannelRo;
import com.cydalix.common.ro.config.AppSideslipBarConfigRo;
import com.cydalix.common.ro.config.NavigationRo;
import com.cydalix.common.ro.config.OrderConfigRo;
import com.cydalix.common.ro.config.PriceConfigRo;
import com.cydalix.common.ro.content.ContentArticleBodiesRO;
import com.cydalix.common.ro.cover.BannerRo;
import com.cydalix.common.ro.cover.CoverRo;
import com.cydalix.common.ro.cover.ProgramRo;
import com.cydalix.common.ro.depot.DepotRo;
import com.cydalix.common.ro.info.AdvRo;
import com.cydalix.common.ro.modulingcover.ModulingCoverRO;
import com.cydalix.common.ro.modulingcover.ModulingProgramRO;
import com.cydalix.common.ro.product.PriceTagRo;
import com.cydalix.common.ro.promotion.SalePromotionRo;
import com.cydalix.common.ro.shop.LogisticsCompanyRo;
import com.cydalix.common.ro.shop.ShopTypeRo;
import com.cydalix.common.shop.ShopChannel;
import com.cydalix.common.shop.ShopTypeStatus;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.redis.adv.AdvRedisDao;
import com.cydalix.dao.redis.auth.AuthChannelRedisDao;
import com.cydalix.dao.redis.content.ContentRedisDao;
import com.cydalix.dao.redis.cover.BannerRedisDao;
import com.cydalix.dao.redis.cover.CoverRedisDao;
import com.cydalix.dao.redis.cover.ProgramRedisDao;
import com.cydalix.dao.redis.depot.DepotRedisDao;
import com.cydalix.dao.redis.modulingcover.ModulingCoverRedisDao;
import com.cydalix.dao.redis.modulingcover.ModulingProgramRedisDao;
import com.cydalix.dao.redis.promotion.SalePromotionRedisDao;
import com.cydalix.dao.redis.shop.LogisticsCompanyRedisDao;
import com.cydalix.dao.redis.shop.ShopTypeRedisDao;
import com.cydalix.dao.redis.tags.PriceTagRedisDao;
import com.cydalix.enums.cover.CoverClientTypeEnum;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** R6 app configuration, R7 covers/banners/programs/ads, R8 reference data, against Redis. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
public class AppContentRedisJobTest {
    @Autowired private NavigationRedisDao navigationDao;
    @Autowired private OrderConfigRedisDao orderConfigDao;
    @Autowired private PriceConfigRedisDao priceConfigDao;
    @Autowired private SideslipBarRedisDao sideslipBarDao;
    @Autowired private CoverRedisDao coverDao;
    @Autowired private BannerRedisDao bannerDao;
    @Autowired private ProgramRedisDao programDao;
    @Autowired private ModulingCoverRedisDao modulingCoverDao;
    @Autowired private ModulingProgramRedisDao modulingProgramDao;
    @Autowired private AdvRedisDao advDao;
    @Autowired private DepotRedisDao depotDao;
    @Autowired private AuthChannelRedisDao authChannelDao;
    @Autowired private LogisticsCompanyRedisDao logisticsCompanyDao;
    @Autowired private ShopTypeRedisDao shopTypeDao;
    @Autowired private PriceTagRedisDao priceTagDao;
    @Autowired private ContentRedisDao contentDao;
    @Autowired private SalePromotionRedisDao salePromotionDao;

    private final long u = System.nanoTime();
    /**
     * The int part of u serves for int ids such as city, category, tag and body. For example, u =
     * 12,345,678,901,234 gives 678,901,234.
     */
    private final int i = (int) (u % 1000000000);

    private AppSideslipBarConfigRo bar(long id, String name, int sortNumber) {
        AppSideslipBarConfigRo ro = new AppSideslipBarConfigRo();
        ro.setId(id);
        ro.setName(name);
        ro.setSortNumber(sortNumber);
        return ro;
    }

    @Test
    public void r6AppConfiguration() {
        NavigationRo nav = new NavigationRo();
        nav.setId(u);
        nav.setIdx(3);
        navigationDao.save(nav);
        // Other navigations may already exist, so the test looks for its own id rather than
        // checking a count.
        assertTrue(navigationDao.findAll().stream().anyMatch(n -> n.getId() == u));
        navigationDao.delete(u);
        assertNull(navigationDao.get(u));

        // Order and price configuration are single objects without an id; get() returns whatever
        // was stored last.
        OrderConfigRo orderConfig = new OrderConfigRo();
        orderConfig.setIosOrderStatus(CommonStatus.DISABLE);
        orderConfigDao.save(orderConfig);
        assertEquals(CommonStatus.DISABLE, orderConfigDao.get().getIosOrderStatus());
        PriceConfigRo priceConfig = new PriceConfigRo();
        priceConfig.setPriceStatus(CommonStatus.DISABLE);
        priceConfigDao.save(priceConfig);
        assertEquals(CommonStatus.DISABLE, priceConfigDao.get().getPriceStatus());

        // Bars are saved with sort numbers 2 and 1, then bar 1 is renamed and given 0. The
        // assertions expect get() to list them by ascending sort number, so "first" (0) comes
        // before "two" (1).
        sideslipBarDao.save(Arrays.asList(bar(1, "one", 2), bar(2, "two", 1)));
        sideslipBarDao.update(bar(1, "first", 0));
        List<AppSideslipBarConfigRo> bars = sideslipBarDao.get();
        assertEquals("first", bars.get(0).getName());
        assertEquals("two", bars.get(1).getName());
    }

    @Test
    public void r7CoversBannersProgramsAds() {
        CoverRo cover = new CoverRo();
        cover.setId("cv" + u);
        cover.setZIndex(5);
        // The city id i is unique to this run, so exactly one cover is found for it.
        cover.setCityId(i);
        cover.setClientType(CoverClientTypeEnum.APP.getValue());
        coverDao.addCoverRo(cover);
        assertEquals(Integer.valueOf(i), coverDao.getCoverRo("cv" + u).getCityId());
        assertEquals(1, coverDao.getCoverRosByCity(i).size());
        assertTrue(coverDao.getAllCoverRos(CoverClientTypeEnum.APP).stream().anyMatch(c -> c.getId().equals("cv" + u)));
        coverDao.deleteCoverRo("cv" + u);
        assertNull(coverDao.getCoverRo("cv" + u));

        // Saves banners u and u+1 in category i with idx values 2 and 1 (u + 2 - id).
        // findByCategory is expected to put u+1, the one with the lower idx, first.
        for (long id = u; id < u + 2; id++) {
            BannerRo banner = new BannerRo();
            banner.setId(id);
            banner.setCategoryId(i);
            banner.setIdx((int) (u + 2 - id));
            bannerDao.save(banner);
        }
        assertEquals(Long.valueOf(u + 1), bannerDao.findByCategory(i).get(0).getId());
        // delete takes the category as well as the banner id; one banner remains in the category.
        bannerDao.delete(i, u + 1);
        assertEquals(Long.valueOf(1), bannerDao.getCount(i));

        ProgramRo program = new ProgramRo();
        program.setId("pg" + u);
        // The program points at the cover id, although that cover was deleted just above.
        program.setCoverId("cv" + u);
        program.setIdx(1);
        programDao.addProgramRo(program);
        assertEquals("pg" + u, programDao.getProgramIdsByCoverId("cv" + u)[0]);
        assertEquals("cv" + u, programDao.getProgramRo("pg" + u).getCoverId());
        // Deleting by cover id also removes the program record itself, so a lookup by program id
        // returns null.
        programDao.deleteProgramRosByCoverId("cv" + u);
        assertNull(programDao.getProgramRo("pg" + u));

        ModulingCoverRO modulingCover = new ModulingCoverRO();
        modulingCover.setId(u);
        modulingCoverDao.save(modulingCover);
        assertEquals(Long.valueOf(u), modulingCoverDao.findOne(u).getId());
        // Both programs hang off cover u; id u is reused here but belongs to a different DAO than
        // the cover.
        for (long id = u; id < u + 2; id++) {
            ModulingProgramRO modulingProgram = new ModulingProgramRO();
            modulingProgram.setId(id);
            modulingProgram.setCoverId(u);
            modulingProgramDao.save(modulingProgram);
        }
        assertEquals(2, modulingProgramDao.findByCoverId(u).size());
        modulingProgramDao.deleteByCoverId(u);
        assertTrue(modulingProgramDao.findByCoverId(u).isEmpty());

        AdvRo adv = new AdvRo();
        adv.setId(u);
        // A fixed time of 1000 ms checks that the timestamp survives the round trip to the
        // millisecond.
        adv.setStartTime(new Timestamp(1000));
        advDao.save(adv);
        assertEquals(1000, advDao.get(u).getStartTime().getTime());
        assertTrue(advDao.findAll().stream().anyMatch(a -> a.getId() == u));
    }

    @Test
    public void r8ReferenceData() {
        DepotRo depot = new DepotRo();
        depot.setId("dp" + u);
        depot.setMcuCode("mcu" + u);
        depot.setAreaNo("area" + u);
        depot.setName("north");
        depotDao.save(depot);
        assertEquals("north", depotDao.findOne("dp" + u).getName());
        assertEquals("dp" + u, depotDao.getDepotIdByMcuCode("mcu" + u));
        // Partner depot ids are kept per depot, and two are added to "dp" + u.
        depotDao.addPartnerDepotIds("dp" + u, Arrays.asList("pa" + u, "pb" + u));
        assertEquals(2, depotDao.getPartnerDepotIdsByDepotId("dp" + u).size());
        // Adding and removing a partner under another depot must leave "dp" + u's two partners
        // unchanged.
        depotDao.addPartnerDepotIds("dq" + u, Arrays.asList("pa" + u));
        depotDao.removePartnerDepotIdsByDepotId("dq" + u, Arrays.asList("pa" + u));
        assertEquals(2, depotDao.getPartnerDepotIdsByDepotId("dp" + u).size());

        AuthChannelRo channel = new AuthChannelRo();
        // The channel is stored by its enum name and looked up by the enum constant.
        channel.setChannel(ShopChannel.NUOMI.name());
        channel.setSalt("salt" + u);
        authChannelDao.save(channel);
        assertEquals("salt" + u, authChannelDao.findByChannel(ShopChannel.NUOMI).getSalt());

        LogisticsCompanyRo logistics = new LogisticsCompanyRo();
        logistics.setId(u);
        logistics.setStatus(ShopTypeStatus.NORMAL.getValue());
        logisticsCompanyDao.save(logistics);
        // The name is changed after the first save, so the read proves that update wrote it.
        logistics.setLogistcsName("fast");
        logisticsCompanyDao.update(logistics);
        assertEquals("fast", logisticsCompanyDao.findOne(u).getLogistcsName());
        assertTrue(logisticsCompanyDao.findAll(ShopTypeStatus.NORMAL).stream().anyMatch(l -> l.getId() == u));
        logisticsCompanyDao.delete(u);
        assertNull(logisticsCompanyDao.findOne(u));

        ShopTypeRo shopType = new ShopTypeRo();
        shopType.setId(u);
        shopType.setStatus(ShopTypeStatus.NORMAL.getValue());
        shopTypeDao.save(shopType);
        assertTrue(shopTypeDao.findAll(ShopTypeStatus.NORMAL).stream().anyMatch(s -> s.getId() == u));
        // After disableShopType, the shop type no longer appears in the NORMAL listing.
        shopTypeDao.disableShopType(u);
        assertFalse(shopTypeDao.findAll(ShopTypeStatus.NORMAL).stream().anyMatch(s -> s.getId() == u));

        PriceTagRo tag = new PriceTagRo();
        tag.setId(i);
        tag.setName("hot");
        priceTagDao.save(tag);
        // The result lines up with the requested ids: the stored tag comes first, and the absent
        // id -i gives null in second place.
        List<PriceTagRo> tags = priceTagDao.findByIds(Arrays.asList(i, -i));
        assertEquals("hot", tags.get(0).getName());
        assertNull(tags.get(1));

        ContentArticleBodiesRO body = new ContentArticleBodiesRO();
        body.setId(i);
        contentDao.saveBody(body);
        assertEquals(Integer.valueOf(i), contentDao.get(i).getId());

        SalePromotionRo promotion = new SalePromotionRo();
        promotion.setId(u);
        promotion.setType(SalePromotionType.STEP_REDUCE);
        promotion.setVoucherAble(false);
        salePromotionDao.save(promotion);
        assertEquals(SalePromotionType.STEP_REDUCE, salePromotionDao.get(u).getType());
        // The test skips null entries, since getAll may return them.
        assertTrue(salePromotionDao.getAll().stream().anyMatch(p -> p != null && p.getId() == u));
        // The count is taken before the delete, so the assertion checks that exactly one promotion
        // went away.
        int promotions = salePromotionDao.getAll().size();
        salePromotionDao.delete(u);
        assertEquals(promotions - 1, salePromotionDao.getAll().size());
        // Stock 3 is stored for promotion u and item 7. Asking for 5 is expected to return 3, the
        // amount there was, and to leave the stock at 0 rather than -2.
        salePromotionDao.saveStockQuantity(u, 7L, 3);
        assertEquals(Integer.valueOf(3), salePromotionDao.reduceStockQuantity(u, 7L, 5));
        assertEquals(Integer.valueOf(0), salePromotionDao.getStockQuantity(u, 7L));
    }
}
