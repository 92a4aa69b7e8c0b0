/*
 * Checks that MNS records can be saved through Spring Data repositories and read back, inside a
 * Spring context built from DataLayerConfig. Because the class is @Transactional, the Spring test
 * runner rolls back each test's writes when the test ends. The test first round-trips single depot
 * and staff fields and saves several entities with no fields set. It then saves three order
 * reserves through the reserve helper and checks lookups by order number, timestamp order and
 * logic status. Finally it pages price rows by creation time.
 */
package com.cydalix.dao.mysql.mns;

import static org.junit.Assert.assertEquals;

import com.cydalix.common.po.mns.MnsDepotPo;
import com.cydalix.common.po.mns.MnsGroupProductPo;
import com.cydalix.common.po.mns.MnsMemberChangePo;
import com.cydalix.common.po.mns.MnsOrderRejectItemPo;
import com.cydalix.common.po.mns.MnsOrderReservePo;
import com.cydalix.common.po.mns.MnsOssMessagePo;
import com.cydalix.common.po.mns.MnsPricePo;
import com.cydalix.common.po.mns.MnsProductPo;
import com.cydalix.common.po.mns.MnsStaffPo;
import com.cydalix.common.po.mns.MnsWarehousePo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.mysql.stock.MnsOssMessageRepository;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** F3: MNS records stored and read back through their repositories. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class MnsJobTest {
    /**
     * Spring injects these repositories. MnsOssMessageRepository comes from the stock package, so
     * it needs an import; the others resolve from this package.
     */
    @Autowired private MnsDepotRepository depotRepository;
    @Autowired private MnsStaffRepository staffRepository;
    @Autowired private MnsOrderReserveRepository reserveRepository;
    @Autowired private MnsPriceRepository priceRepository;
    @Autowired private MnsGroupProductRepository groupProductRepository;
    @Autowired private MnsMemberChangeRepository memberChangeRepository;
    @Autowired private MnsProductRepository productRepository;
    @Autowired private MnsWarehouseRepository warehouseRepository;
    @Autowired private MnsOssMessageRepository ossMessageRepository;

    /**
     * Links both sides of the reserve/reject-item relation, so the single item points back at its
     * parent. Returns the entity from save, whose generated id the ordering assertion compares.
     */
    private MnsOrderReservePo reserve(String orderBn, int logicStatus, long time) {
        MnsOrderReservePo po = new MnsOrderReservePo();
        po.setOrderBn(orderBn);
        po.setLogicStatus(logicStatus);
        po.setTimestamp(new Timestamp(time));
        MnsOrderRejectItemPo item = new MnsOrderRejectItemPo();
        item.setMnsOrderReservePo(po);
        po.setRejectItems(Collections.singletonList(item));
        return reserveRepository.save(po);
    }

    @Test
    public void storesMnsRecordsAndFindsReservesAndPrices() {
        // The nanoTime suffix makes each run's order numbers distinct, so queries by order number
        // match only the reserves this test creates.
        String bn = "BN" + System.nanoTime();
        MnsDepotPo depot = new MnsDepotPo();
        depot.setMcuCode("M1");
        // Within the one transaction, findOne may hand back the instance already held in the
        // persistence context. The check therefore covers id assignment and lookup by id rather
        // than a fresh database read.
        assertEquals("M1", depotRepository.findOne(depotRepository.save(depot).getId()).getMcuCode());
        MnsStaffPo staff = new MnsStaffPo();
        staff.setEmployeeId("E1");
        assertEquals("E1", staffRepository.findOne(staffRepository.save(staff).getId()).getEmployeeId());
        // These saves set no fields, so they pass only if each entity can be stored with
        // all-default values.
        groupProductRepository.save(new MnsGroupProductPo());
        memberChangeRepository.save(new MnsMemberChangePo());
        productRepository.save(new MnsProductPo());
        warehouseRepository.save(new MnsWarehousePo());
        ossMessageRepository.save(new MnsOssMessagePo());

        // The three reserves: "a" at now with status 1, "b" 60000 ms earlier with status 2, and
        // "c" 120000 ms earlier with status 1.
        long now = System.currentTimeMillis();
        MnsOrderReservePo late = reserve(bn + "a", 1, now);
        MnsOrderReservePo early = reserve(bn + "b", 2, now - 60000);
        reserve(bn + "c", 1, now - 120000);
        // Writes the pending inserts before the derived queries below run.
        reserveRepository.flush();
        // Only "a" and "b" are requested, so "c" stays out even though it is the earliest.
        // Ascending timestamp puts "b" (now-60000) before "a" (now), which is why early's id comes
        // first.
        List<MnsOrderReservePo> found = reserveRepository.findByOrderBnInOrderByTimestampAsc(Arrays.asList(bn + "a", bn + "b"));
        assertEquals(Arrays.asList(early.getId(), late.getId()), Arrays.asList(found.get(0).getId(), found.get(1).getId()));
        // "a" was saved with status 1, so status 1 finds one row and status 2 finds none.
        assertEquals(1, reserveRepository.findByOrderBnAndLogicStatus(bn + "a", 1).size());
        assertEquals(0, reserveRepository.findByOrderBnAndLogicStatus(bn + "a", 2).size());

        // from lies 1000000000 ms (about 11.6 days) ahead of now. Price rows created before the
        // test therefore fall before it.
        Timestamp from = new Timestamp(now + 1000000000L);
        MnsPricePo before = new MnsPricePo();
        before.setCreateTime(from);
        priceRepository.save(before);
        MnsPricePo after = new MnsPricePo();
        after.setCreateTime(new Timestamp(from.getTime() + 1000));
        priceRepository.save(after);
        // "After" is strict: before's createTime equals from and is excluded, while after's (from
        // + 1000 ms) is included. Only the first element of page 0 (size 10) is compared.
        Page<MnsPricePo> page = priceRepository.findByCreateTimeAfter(from, new PageRequest(0, 10));
        assertEquals(Collections.singletonList(after.getId()), Arrays.asList(page.getContent().get(0).getId()));
    }
}
