/*
 * Stores failed Nuomi orders that share one buyer id and status and have a mobile unique to the
 * run, then searches them by type and date bounds. It then stores one row of each Nuomi, OMS, OCS
 * and Ximu log type, an operation log and a logistics entry, all under one shared id n. These are
 * read back by id, by success time, or by status and creation window. Base-class helpers supply
 * ids, timestamps, lists, orders and the flush-and-clear step used between writing and reading.
 */
package com.cydalix.dao.mysql.order;

import static org.junit.Assert.assertEquals;

import com.cydalix.common.model.order.INuomiFailedOrderQueryReqVo;
import com.cydalix.common.po.order.NuomiFailedOrderLogPo;
import com.cydalix.common.po.order.NuomiFailedOrderPo;
import com.cydalix.common.po.order.NuomiOrderLogPo;
import com.cydalix.common.po.order.NuomiOrderPriceInfoPo;
import com.cydalix.common.po.order.NuomiOrderStatementPo;
import com.cydalix.common.po.order.OMSOrderLogPo;
import com.cydalix.common.po.order.OcsOrderLogPo;
import com.cydalix.common.po.order.OrderLogisticsPo;
import com.cydalix.common.po.order.OrderOperationLog;
import com.cydalix.common.po.order.XimuOrderLogPo;
import com.cydalix.common.po.order.XimuShopLogPo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;

/** O7: Nuomi, OMS, OCS and Ximu logs, Nuomi failed orders, operation logs and logistics. */
public class OrderLogJobTest extends OrderTestSupport {

    @Autowired private NuomiFailedOrderRepository failedOrderRepository;
    @Autowired private NuomiFailedOrderLogRepository failedOrderLogRepository;
    @Autowired private NuomiOrderLogRepository nuomiOrderLogRepository;
    @Autowired private NuomiOrderStatementRepository statementRepository;
    @Autowired private NuomiOrderPriceInfoRepository priceInfoRepository;
    @Autowired private OMSOrderLogRepository omsOrderLogRepository;
    @Autowired private OcsOrderLogRepository ocsOrderLogRepository;
    @Autowired private XimuOrderLogRepository ximuOrderLogRepository;
    @Autowired private XimuShopLogRepository ximuShopLogRepository;
    @Autowired private OrderOperationLogRepository operationLogRepository;
    @Autowired private OrderLogisticsRepository logisticsRepository;

    /**
     * The buyer id 7 and status 1 set here are the same values the search request always returns,
     * so searches differ only by mobile, type and time bounds.
     */
    private NuomiFailedOrderPo failed(String mobile, int type, String createTime) {
        NuomiFailedOrderPo po = new NuomiFailedOrderPo();
        po.setId(id());
        po.setNuomiBuyerId(7L);
        po.setMobile(mobile);
        po.setStatus(1);
        po.setType(type);
        po.setCreateTime(ts(createTime));
        return failedOrderRepository.save(po);
    }

    /**
     * The parameters are final so the anonymous request can return them; getNuomiId always answers
     * null. Up to 10 matches are returned, as ids in the query's order.
     */
    private List<Long> search(final String mobile, final Integer type, final String from, final String end) {
        List<Long> ids = new ArrayList<>();
        for (NuomiFailedOrderPo po : failedOrderRepository.searchNuomiFailedOrders(new INuomiFailedOrderQueryReqVo() {
            public Long getNuomiId() { return null; }
            public Long getNuomiBuyerId() { return 7L; }
            public String getMobile() { return mobile; }
            public Integer getStatus() { return 1; }
            public Integer getType() { return type; }
            public String getFromTime() { return from; }
            public String getEndTime() { return end; }
        }, new PageRequest(0, 10))) {
            ids.add(po.getId());
        }
        return ids;
    }

    @Test
    public void storesLogsAndSearchesNuomiFailedOrders() {
        String mobile = "m" + id();
        // early has type 1 and was created on 2033-01-01; late has type 2 and was created on
        // 2033-01-03. Both share the run's unique mobile.
        NuomiFailedOrderPo early = failed(mobile, 1, "2033-01-01 10:00:00");
        NuomiFailedOrderPo late = failed(mobile, 2, "2033-01-03 10:00:00");
        flushAndClear();
        assertEquals(list(early.getId()), search(mobile, 1, null, null));
        // A start of 2033-01-02 leaves only late.
        assertEquals(list(late.getId()), search(mobile, null, "2033-01-02", null));
        // With an end of 2033-01-01 the test expects early, although early was created at 10:00 on
        // that day.
        assertEquals(list(early.getId()), search(mobile, null, null, "2033-01-01"));

        // Each log type has its own table, so one shared id n can key a row in every one of them.
        long n = id();
        NuomiFailedOrderLogPo failedLog = new NuomiFailedOrderLogPo();
        failedLog.setNuomiId(n);
        NuomiOrderLogPo nuomiLog = new NuomiOrderLogPo();
        nuomiLog.setId(n);
        NuomiOrderStatementPo statement = new NuomiOrderStatementPo();
        statement.setId(n);
        NuomiOrderPriceInfoPo priceInfo = new NuomiOrderPriceInfoPo();
        priceInfo.setId(n);
        OMSOrderLogPo omsLog = new OMSOrderLogPo();
        omsLog.setId(n);
        OcsOrderLogPo ocsLog = new OcsOrderLogPo();
        ocsLog.setId(n);
        XimuOrderLogPo ximuOrderLog = new XimuOrderLogPo();
        ximuOrderLog.setId(n);
        // A success time in 1999 falls before the 1999-01-02 bound used by the success-time
        // queries below.
        ximuOrderLog.setSuccessTime(ts("1999-01-01 00:00:00"));
        XimuShopLogPo ximuShopLog = new XimuShopLogPo();
        ximuShopLog.setId(n);
        ximuShopLog.setSuccessTime(ts("1999-01-01 00:00:00"));
        OrderOperationLog operationLog = new OrderOperationLog();
        operationLog.setId(n);
        OrderLogisticsPo logistics = new OrderLogisticsPo();
        logistics.setId(n);
        // The logistics row is linked to a new order with status 50 created on 2033-02-01, which
        // the final status and time query looks for.
        logistics.setOrderPo(order(id(), 50, "2033-02-01 10:00:00", 100));
        failedOrderLogRepository.save(failedLog);
        nuomiOrderLogRepository.save(nuomiLog);
        statementRepository.save(statement);
        priceInfoRepository.save(priceInfo);
        omsOrderLogRepository.save(omsLog);
        ocsOrderLogRepository.save(ocsLog);
        ximuOrderLogRepository.save(ximuOrderLog);
        ximuShopLogRepository.save(ximuShopLog);
        operationLogRepository.save(operationLog);
        logisticsRepository.save(logistics);
        flushAndClear();

        List<Long> ns = Collections.singletonList(n);
        // Each repository is expected to return exactly one row for n; the two Ximu logs are
        // matched by success time instead of by id.
        assertEquals(list(1, 1, 1, 1, 1, 1, 1, 1, 1), list(failedOrderLogRepository.findAll(ns).size(), nuomiOrderLogRepository.findAll(ns).size(),
                statementRepository.findByIdIn(ns).size(), priceInfoRepository.findAll(ns).size(), omsOrderLogRepository.findAll(ns).size(),
                ocsOrderLogRepository.findByIdIn(ns).size(), operationLogRepository.findAll(ns).size(),
                ximuOrderLogRepository.findBySuccessTimeLessThan(ts("1999-01-02 00:00:00")).size(),
                ximuShopLogRepository.findBySuccessTimeLessThan(ts("1999-01-02 00:00:00")).size()));
        // The logistics row is expected as the first result for status 50 between 2033-02-01 and
        // 2033-02-02.
        assertEquals(Long.valueOf(n), logisticsRepository.findByStatusAndCreateTimeBetween(50, ts("2033-02-01 00:00:00"), ts("2033-02-02 00:00:00")).get(0).getId());
    }
}
