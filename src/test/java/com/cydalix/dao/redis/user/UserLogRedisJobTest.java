/*
 * Exercises the device queue, security records, recommend-user, Ximu and log/search DAOs against a
 * running Redis. Each step writes through one DAO method and checks the read-back or counter
 * result, with keys suffixed by the per-instance value u so fresh counters start at zero. Log,
 * behaviour and search dumps are searched for this run's entries instead of being expected to hold
 * only them.
 */
package com.cydalix.dao.redis.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.ro.behaviour.BehaviourLogRo;
import com.cydalix.common.ro.log.LogRo;
import com.cydalix.common.ro.search.SearchLogRo;
import com.cydalix.common.ro.user.RecommendUserRo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.redis.behaviour.BehaviourRedisDao;
import com.cydalix.dao.redis.device.DeviceRedisDao;
import com.cydalix.dao.redis.log.LogRedisDao;
import com.cydalix.dao.redis.search.SearchRedisDao;
import com.cydalix.dao.redis.security.SecurityRedisDao;
import com.cydalix.dao.redis.ximu.XimuAllowBalRedisDao;
import com.cydalix.dao.redis.ximu.XimuRedisDao;
import com.cydalix.vo.ximu.constants.XiMuUploadFileType;
import com.cydalix.vo.ximu.iinterface.QueryAllowBalRespVo;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** R9 user, device and security counters, R10 logs and search queues, against Redis. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
public class UserLogRedisJobTest {
    @Autowired private DeviceRedisDao deviceDao;
    @Autowired private SecurityRedisDao securityDao;
    @Autowired private RecommendUserRedisDao recommendUserDao;
    @Autowired private XimuRedisDao ximuDao;
    @Autowired private XimuAllowBalRedisDao ximuAllowBalDao;
    @Autowired private LogRedisDao logDao;
    @Autowired private BehaviourRedisDao behaviourDao;
    @Autowired private SearchRedisDao searchDao;

    /**
     * Per-instance suffix keeping each run's keys, counters and locks apart from earlier runs.
     */
    private final long u = System.nanoTime();

    @Test
    public void r9UserDeviceSecurity() {
        // The parameterless pop is expected to hand back the device this run just pushed.
        deviceDao.pushDeviceToQueue("dev" + u);
        assertEquals("dev" + u, deviceDao.popDeviceFromQueue());

        securityDao.addRecord("login" + u, "a", 60);
        securityDao.addRecord("login" + u, "b", 60);
        // Of the two records added under one key, "b", the later one, is expected first in the
        // returned order.
        assertEquals("b", securityDao.getRecords("login" + u).iterator().next().getElement());

        RecommendUserRo recommend = new RecommendUserRo();
        recommend.setTel("tel" + u);
        recommend.setRecommendUserId(9L);
        recommendUserDao.save(recommend);
        assertEquals(Long.valueOf(9), recommendUserDao.getRecommendUserRo("tel" + u).getRecommendUserId());
        recommendUserDao.delete("tel" + u);
        assertNull(recommendUserDao.getRecommendUserRo("tel" + u));
        // A fresh user key counts from nothing, so successive increments return 1 and then 2.
        assertEquals(Long.valueOf(1), recommendUserDao.incRecommendUserCount("user" + u, "0101"));
        assertEquals(Long.valueOf(2), recommendUserDao.incRecommendUserCount("user" + u, "0101"));

        String date = "x" + u;
        // Each call for a date advances its counter, so the second call must return one more than
        // the first.
        long code = ximuDao.getXimuAgreeDateCode(date);
        assertEquals(Long.valueOf(code + 1), ximuDao.getXimuAgreeDateCode(date));
        ximuDao.saveXimuLatestSyncTimestamp(XiMuUploadFileType.LOAN, new Timestamp(u));
        // The Timestamp is built from u taken as milliseconds, and the stored value must
        // round-trip to the same getTime.
        assertEquals(u, ximuDao.getXimuLatestSyncTimestamp(XiMuUploadFileType.LOAN).getTime());
        ximuAllowBalDao.setCacheAllowBal(u, new QueryAllowBalRespVo());
        // An empty response object is expected to be cached as the JSON text "{}".
        assertEquals("{}", ximuAllowBalDao.getCacheAllowBal(u));
    }

    @Test
    public void r10LogsAndSearch() {
        LogRo log = new LogRo();
        log.setUri("/order/" + u);
        log.setTimeStamp(u);
        logDao.savelog(log);
        // Other runs and services may leave log entries, so the dump is searched for this run's
        // uri.
        assertTrue(logDao.dumpLog(10000).stream().anyMatch(l -> l.getUri().equals("/order/" + u)));

        behaviourDao.saveBehaviourLog(new BehaviourLogRo(u, 2L, "p1", new BigDecimal("1.5"), null, (byte) 3, (byte) 4));
        assertTrue(behaviourDao.dumpBehaviourLog(10000).stream().anyMatch(b -> b.getId() == u && b.getSource() == 4));

        BigDecimal lat = new BigDecimal("2148.123456");
        // BigDecimal.equals also compares scale, so the six-place lat and negated lon must come
        // back with scale 6 intact, not just an equal numeric value.
        behaviourDao.saveBehaviourLog(new BehaviourLogRo(u + 1, 2L, "p1", lat, lat.negate(), (byte) 3, (byte) 4));
        assertTrue(behaviourDao.dumpBehaviourLog(10000).stream().anyMatch(b -> b.getId() == u + 1 && lat.equals(b.getLat()) && lat.negate().equals(b.getLon())));

        searchDao.saveSearchKeyword(new SearchLogRo(u, 2L, "baijiu", null, null));
        assertTrue(searchDao.dumpSearchLog(10000).stream().anyMatch(s -> s.getId() == u && "baijiu".equals(s.getKeyword())));
        searchDao.setStringValue("k" + u, "v");
        assertEquals("v", searchDao.getStringValue("k" + u));
        // The first call takes the lock for this type and the second, made within the 60 passed as
        // its duration, must be refused.
        assertTrue(searchDao.getLockToBuildIndexByType("t" + u, 60));
        assertFalse(searchDao.getLockToBuildIndexByType("t" + u, 60));
    }
}
