/*
 * Spring tests of the statistics repository and several neighbouring repositories, each rolled
 * back as one transaction. The first saves four daily stat records for a new province and shop
 * type, then checks the monthly aggregation. That query takes a map of string parameters and
 * should fold the two matching January rows into one month with summed order counts and amounts.
 * The same test checks finding and deleting records by day, a behaviour log round trip, and a
 * voucher type that is created, found and then no longer listed once deleted. The second test
 * checks that batchSave of 102 items raises each table's row count by exactly 102.
 */
package com.cydalix.dao.mysql.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.behaviour.BehaviourLogPo;
import com.cydalix.common.po.geo.ProvincePo;
import com.cydalix.common.po.shop.ShopTypePo;
import com.cydalix.common.po.statistic.DailyStatRecordPo;
import com.cydalix.common.po.terminal.CostManagerPo;
import com.cydalix.common.po.terminal.IntegralPo;
import com.cydalix.common.po.voucher.VoucherTypePo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.mysql.behaviour.BehaviourLogRepository;
import com.cydalix.dao.mysql.terminal.CostManagerRepository;
import com.cydalix.dao.mysql.terminal.IntegralRepository;
import com.cydalix.dao.mysql.voucher.VoucherTypeRepository;
import com.cydalix.vo.statistic.MonthlyStatsResultVo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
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

/** D6: daily stat records, behaviour logs, cost managers and integrals, voucher types. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class StatisticJobTest {

    @Autowired
    private DailyStatRecordRepository dailyStatRecordRepository;
    @Autowired
    private BehaviourLogRepository behaviourLogRepository;
    @Autowired
    private VoucherTypeRepository voucherTypeRepository;
    @Autowired
    private CostManagerRepository costManagerRepository;
    @Autowired
    private IntegralRepository integralRepository;
    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager entityManager;

    @Test
    public void storesAndFindsStatsBehaviourAndVouchers() throws Exception {
        // Province ids are set by hand, and this keeps the id below one billion so it fits an int.
        int provinceId = (int) (System.nanoTime() % 1000000000L);
        ProvincePo province = new ProvincePo();
        province.setId(provinceId);
        province.setName("province");
        entityManager.persist(province);
        ShopTypePo shopType = new ShopTypePo();
        shopType.setName("bar");
        entityManager.persist(shopType);
        // The stat record and the query parameters take the shop type id as an Integer, while the
        // entity returns a wider type.
        Integer shopTypeId = shopType.getId().intValue();
        // Record ids are assigned by hand from this base: id, id + 1, id + 2 and id + 3.
        long id = System.nanoTime();
        dailyStatRecordRepository.save(new DailyStatRecordPo(1, 2, "2016-01-05", id, provinceId, 100L, shopTypeId));
        dailyStatRecordRepository.save(new DailyStatRecordPo(1, 3, "2016-01-20", id + 1, provinceId, 50L, shopTypeId));
        // This February record lies outside the queried month, so the aggregation skips it. It is
        // the record later found and deleted by day.
        dailyStatRecordRepository.save(new DailyStatRecordPo(1, 7, "2016-02-01", id + 2, provinceId, 70L, shopTypeId));
        // A January record, but for the next province id, so the provinceId filter excludes it
        // from the month.
        dailyStatRecordRepository.save(new DailyStatRecordPo(1, 9, "2016-01-06", id + 3, provinceId + 1, 90L, shopTypeId));
        // Flush so the aggregation query sees the saved rows.
        dailyStatRecordRepository.flush();
        Map<String, Object> params = new HashMap<>();
        params.put("monthStartDay", "2016-01-01");
        params.put("monthEndDay", "2016-01-31");
        // Every parameter, the ids included, is passed as a string.
        params.put("provinceId", String.valueOf(provinceId));
        params.put("shopTypeId", String.valueOf(shopTypeId));
        // Only the records of 2016-01-05 and 2016-01-20 match. Their counts give 2 + 3 = 5 and
        // their amounts give 100 + 50 = 150, grouped under the month "2016-01".
        List<MonthlyStatsResultVo> months = dailyStatRecordRepository.findMonthlyStatsResultBy(params);
        assertEquals(1, months.size());
        assertEquals("2016-01", months.get(0).getTime());
        assertEquals("province", months.get(0).getProvinceName());
        assertEquals("bar", months.get(0).getShopTypeName());
        assertEquals(5, months.get(0).getOrderCount().intValue());
        assertEquals(new BigDecimal(150), months.get(0).getOrderAmount());
        assertTrue(dailyStatRecordRepository.findByDDay("2016-02-01").stream().anyMatch(r -> r.getId() == id + 2));
        // After deleting by day, the same finder is expected to return an empty list.
        dailyStatRecordRepository.deleteByDDay("2016-02-01");
        assertTrue(dailyStatRecordRepository.findByDDay("2016-02-01").isEmpty());

        // Saves an empty log and reads it back by the id assigned on save.
        assertNotNull(behaviourLogRepository.findOne(behaviourLogRepository.save(new BehaviourLogPo()).getId()));

        VoucherTypePo type = new VoucherTypePo();
        type.setName("v" + id);
        type.setPaymentType("p" + id);
        type.setStartTime(new Timestamp(System.currentTimeMillis()));
        // The passed object is used afterwards for its id, so this call is expected to assign the
        // id on it.
        voucherTypeRepository.createVoucherTypeResource(type);
        assertEquals(type.getId(), voucherTypeRepository.getVoucherTypeById(type.getId()).getId());
        assertEquals(1, voucherTypeRepository.findByPaymentType("p" + id).size());
        assertTrue(voucherTypeRepository.allByStartTimeDesc().contains(type));
        // Takes the id and a timestamp. Afterwards the type is expected to be gone from
        // allByStartTimeDesc.
        voucherTypeRepository.deleteVoucherTypeById(type.getId(), new Timestamp(System.currentTimeMillis()));
        assertFalse(voucherTypeRepository.allByStartTimeDesc().contains(type));
    }

    @Test
    public void batchSaveStoresEveryItemOfTheList() {
        // The tables may already hold rows, so the assertions compare the counts before and after
        // the batch save rather than absolute totals.
        long costs = costManagerRepository.count();
        long integrals = integralRepository.count();
        List<CostManagerPo> costList = new ArrayList<>();
        List<IntegralPo> integralList = new ArrayList<>();
        for (int i = 0; i < 102; i++) {
            costList.add(new CostManagerPo());
            integralList.add(new IntegralPo());
        }
        costManagerRepository.batchSave(costList);
        integralRepository.batchSave(integralList);
        assertEquals(costs + 102, costManagerRepository.count());
        assertEquals(integrals + 102, integralRepository.count());
    }
}
