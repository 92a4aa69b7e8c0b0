/*
 * Stores a product, a red price and two dealer prices for one dealer and product. It then runs the
 * dealer price repository's counts, paged lookups, updates and deletes against them. Every code
 * carries key as a suffix, so filters on dealer or product code reach only this test's rows even
 * when the tables hold other data. The first test walks the queries in order, each step building
 * on the rows the previous steps left. The second stores names and codes holding an apostrophe and
 * checks that filters and updates still match them.
 */
package com.cydalix.dao.mysql.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydalix.bean.PageControl;
import com.cydalix.common.po.price.DealerProductPricePo;
import com.cydalix.common.po.price.RedPricePo;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.vo.price.DealerProductPriceVo;
import com.cydalix.config.DataLayerConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** P4: dealer product prices, paged, by terminal level and privilege level. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class DealerProductPriceJobTest {

    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager em;
    @Autowired
    private DealerProductPriceRepository dealerProductPriceRepository;

    /**
     * A base-36 nanoTime string made once per test instance; for example, a nanoTime of 1295
     * (35·36 + 35) would give "zz".
     */
    private final String key = Long.toString(System.nanoTime(), 36);

    @Test
    public void p4DealerPrices() {
        ProductPo product = new ProductPo();
        product.setCenterId("c" + key);
        product.setCategoryCode("cat" + key);
        em.persist(product);
        RedPricePo red = new RedPricePo();
        red.setRedPrice(700L);
        em.persist(red);
        // The base row has privilege level 1, no terminal level and price 600, and links to the
        // red price of 700 through its id.
        DealerProductPricePo base = price(1, null, 600.0);
        base.setRedPriceId(red.getId());
        // Both rows share dealer, product, channel and unit codes. The second has privilege level
        // 2, terminal level L1 and price 550.
        dealerProductPriceRepository.batchSave(Arrays.asList(base, price(2, "L1", 550.0)));

        DealerProductPriceVo vo = new DealerProductPriceVo();
        // The dealer code is passed already quoted and in parentheses, in the form of an SQL IN
        // list.
        vo.setDealerCode("('d" + key + "')");
        vo.setUnitCode("瓶");
        // With a null level both rows are counted. The page call below passes level 2 and gets
        // only the L1 row. Its category code comes from the product whose center id equals the
        // row's product code.
        assertEquals(Integer.valueOf(2), dealerProductPriceRepository.getTotalRows(vo, null));
        List<DealerProductPriceVo> page = dealerProductPriceRepository.findDealerPricePage(vo, new PageControl(1, 10), 2);
        assertEquals(1, page.size());
        assertEquals("L1", page.get(0).getTerminalLevelCode());
        assertEquals("cat" + key, page.get(0).getCategoryCode());

        Map<String, String> must = new HashMap<>();
        must.put("putWayStatus", "1");
        must.put("terminalLevelCode", "L1");
        List<String> dealers = Collections.singletonList("d" + key);
        // This overload takes the page number, the page size, a map of filters keyed by field
        // name, and the dealer codes. With terminalLevelCode set to L1, only the 550 row is left.
        List<DealerProductPriceVo> best = dealerProductPriceRepository.findDealerPricePage(1, 10, must, dealers);
        assertEquals(1, best.size());
        assertEquals(Double.valueOf(550.0), best.get(0).getPrice());
        must.remove("terminalLevelCode");
        // With the terminal level filter dropped and redPrice requested, the first row is the base
        // row, the one linked to the red price: price 600, red price 700.
        must.put("redPrice", "1");
        best = dealerProductPriceRepository.findDealerPricePage(1, 10, must, dealers);
        assertEquals(Double.valueOf(600.0), best.get(0).getPrice());
        assertEquals(Long.valueOf(700), best.get(0).getRedPrice());

        DealerProductPriceVo change = new DealerProductPriceVo();
        change.setDealerCode("d" + key);
        change.setProductCode("c" + key);
        change.setChannelTypeCode("ch");
        // Privilege level 1 selects the base row. After updating with price 250, the test expects
        // a stored price of 500, which is 250 times the row's scale of 2.0 set in price().
        change.setPrivreLevel(1);
        change.setPrice(250.0);
        change.setUpdateBy("u");
        assertEquals(Integer.valueOf(1), dealerProductPriceRepository.modifyDealerProductPrice(change));
        List<DealerProductPriceVo> found = dealerProductPriceRepository.findDealerProductPriceVoByVo(change);
        assertEquals(Double.valueOf(500.0), found.get(0).getPrice());
        assertEquals(found.get(0).getId(), dealerProductPriceRepository.findDealerProductPriceVoById(found.get(0).getId()).getId());
        // The test expects findByVo, given the same criteria, to return the level 2 L1 row as
        // well.
        assertTrue(dealerProductPriceRepository.findByVo(change).stream().anyMatch(p -> "L1".equals(p.getTerminalLevelCode())));

        // Both rows match the product and dealer codes. Deleting the level 2 L1 row leaves one row
        // for the product.
        assertEquals(2, dealerProductPriceRepository.getIdByAreaCodeAndProduct("c" + key, "d" + key).size());
        dealerProductPriceRepository.modifyWayStatusByProductOpt("c" + key);
        dealerProductPriceRepository.deleteDealerByProductCodeByTerminalLevel("c" + key, "d" + key, "L1", "ch", 2);
        assertEquals(1, dealerProductPriceRepository.getIdByProduct("c" + key).size());
        assertTrue(dealerProductPriceRepository.queryProductList().contains("c" + key));
    }

    @Test
    public void valuesWithAnApostropheAreFoundAndUpdated() {
        // An apostrophe ends a quoted SQL literal. The test stores one in the product name, dealer
        // name and terminal code and expects every lookup and update to still match exactly one
        // row.
        DealerProductPricePo po = price(1, null, 600.0);
        po.setProductName("Jack's " + key);
        po.setDealerName("O'Neil");
        po.setTerminalCode("T'" + key);
        dealerProductPriceRepository.batchSave(Collections.singletonList(po));
        DealerProductPriceVo vo = new DealerProductPriceVo();
        vo.setDealerCode("('d" + key + "')");
        vo.setProductName("Jack's");
        // The stored name only starts with "Jack's", so a count of 1 shows that the name filter
        // matches part of the value.
        assertEquals(Integer.valueOf(1), dealerProductPriceRepository.getTotalRows(vo, 1));
        Map<String, String> must = new HashMap<>();
        must.put("productName", "Jack's");
        must.put("dealerName", "O'Neil");
        must.put("terminalCode", "T'" + key);
        must.put("columnName", "unitCode"); // not a sort column: the default order
        must.put("dir", "DESC");
        assertEquals(1, dealerProductPriceRepository.findDealerPricePage(1, 10, must, Collections.singletonList("d" + key)).size());

        vo = new DealerProductPriceVo();
        vo.setDealerCode("d" + key);
        vo.setProductCode("c" + key);
        vo.setChannelTypeCode("ch");
        vo.setPrivreLevel(1);
        // The terminal code and updater name both carry apostrophes; the updater name must read
        // back unchanged after the update.
        vo.setTerminalCode("T'" + key);
        vo.setUpdateByName("O'Neil");
        assertEquals(Integer.valueOf(1), dealerProductPriceRepository.modifyDealerProductPrice(vo));
        assertEquals("O'Neil", dealerProductPriceRepository.findDealerProductPriceVoByVo(vo).get(0).getUpdateByName());
    }

    /**
     * Builds an unsaved price row for this test's dealer and product, with put-way status 1 and
     * scale 2.0. Only the privilege level, terminal level and price vary between calls.
     */
    private DealerProductPricePo price(int level, String terminalLevel, double price) {
        DealerProductPricePo po = new DealerProductPricePo();
        po.setDealerCode("d" + key);
        po.setProductCode("c" + key);
        po.setProductName("酒" + key);
        po.setChannelTypeCode("ch");
        po.setUnitCode("瓶");
        po.setPrivreLevel(level);
        po.setTerminalLevelCode(terminalLevel);
        po.setPutWayStatus(1);
        po.setPrice(price);
        po.setScale(2.0);
        return po;
    }
}
