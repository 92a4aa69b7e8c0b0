/*
 * Tests of the Redis message queue DAO, of the exception mail that ends up on that queue, and of
 * DistributionUtil's lock. The helpers scan one batch from getMQMessageRosOfNeedProcess for a
 * given message. The tests rely on a message handed out once not coming back until it is put back,
 * and on a processed message not coming back even then.
 */
package com.cydalix.dao.redis.mq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.util.DistributionUtil;
import com.cydalix.common.util.RedisUtil;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.redis.IMQRedisDao;
import com.cydalix.ro.mq.MQMessageRo;
import com.cydalix.util.SendMailUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import redis.clients.jedis.ShardedJedis;

/** R11 message queue and alert mail, R12 distributed lock, against Redis. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
public class MQRedisJobTest {
    @Autowired private IMQRedisDao mqRedisDao;

    private final long u = System.nanoTime();

    /**
     * Each call fetches a new batch of due messages, so a call can itself hand a message out;
     * returns null if the id is not in the batch.
     */
    private MQMessageRo handedOut(String id) {
        for (MQMessageRo ro : mqRedisDao.getMQMessageRosOfNeedProcess()) {
            if (ro.getId().equals(id)) {
                return ro;
            }
        }
        return null;
    }

    private MQMessageRo handedOutWithBody(String text) {
        for (MQMessageRo ro : mqRedisDao.getMQMessageRosOfNeedProcess()) {
            if (ro.getBody().contains(text)) {
                return ro;
            }
        }
        return null;
    }

    @Test
    public void r11AlertMailLeftOnQueue() {
        // The exception mail is expected to be queued rather than sent, on the queue named
        // "emailqueue"; the unique subject lets the helper find it by body text.
        SendMailUtil.sendExceptionMail("alert " + u, "stock sync failed", "ops@mail.example");
        MQMessageRo ro = handedOutWithBody("alert " + u);
        assertEquals("emailqueue", ro.getQueueName());
        assertTrue(ro.getBody().contains("ops@mail.example"));
        // Once marked processed, putting the message back must not make it due again.
        mqRedisDao.markAsProcessed(ro);
        mqRedisDao.putBackToWaitForProcessQueue(ro);
        assertEquals(null, handedOut(ro.getId()));
    }

    @Test
    public void messageNotHandedOutWhileProcessedAndAgainWhenPutBack() {
        MQMessageRo ro = new MQMessageRo();
        ro.setId("m" + u);
        ro.setBody("{}");
        // Last processed 2 s ago with a 1 s retry period, so the message is already due when
        // added.
        ro.setLatestProcessTime(System.currentTimeMillis() - 2000);
        ro.setRetryPeriod(1000);
        mqRedisDao.addToWaitForProcessQueue(ro);
        assertEquals("{}", handedOut("m" + u).getBody());
        // The first call just handed it out, so a second call must not see it.
        assertEquals(null, handedOut("m" + u));
        mqRedisDao.putBackToWaitForProcessQueue(ro);
        assertEquals("m" + u, handedOut("m" + u).getId());
        // Marks the message processed so it does not stay on the queue for later runs.
        mqRedisDao.markAsProcessed(ro);
    }

    @Test
    public void r12LockRefusesSecondHolderWhileHeld() throws Exception {
        String lock = "lock" + u;
        List<Boolean> got = new ArrayList<>();
        // Takes the same lock while holding it: the outer handler receives true, the nested one
        // false. After the outer call returns, the lock is free again, so the third call receives
        // true.
        DistributionUtil.doLock(lock, first -> {
            got.add(first);
            return DistributionUtil.doLock(lock, second -> got.add(second), 10);
        }, 10);
        DistributionUtil.doLock(lock, again -> got.add(again), 10);
        assertEquals(true, got.get(0));
        assertFalse(got.get(1));
        assertEquals(true, got.get(2));
    }

    @Test
    public void r12LockLeavesTheNextHoldersLockAlone() throws Exception {
        String lock = "lock" + u;
        try (ShardedJedis jedis = RedisUtil.getJedisPool().getResource()) {
            // the handler outlives the lock, and the next caller takes it
            DistributionUtil.doLock(lock, held -> jedis.set(lock, "next"), 10);
            assertEquals("next", jedis.get(lock));
            // Removes the key written by the test.
            jedis.del(lock);
        }
    }
}
