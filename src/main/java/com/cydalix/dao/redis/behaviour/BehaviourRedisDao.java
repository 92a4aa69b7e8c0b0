/*
 * Queues product behaviour logs in a Redis list. saveBehaviourLog appends serialized records at
 * the tail, and dumpBehaviourLog pops them from the head, so logs drain first in, first out.
 */
package com.cydalix.dao.redis.behaviour;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.behaviour.BehaviourLogRo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * product behaviour dao
 */
@Repository
public class BehaviourRedisDao extends CommonRedisDao {

    protected static final Logger logger = LoggerFactory.getLogger(BehaviourRedisDao.class);

    /**
     * save behaviour log to redis queue.
     */
    public void saveBehaviourLog(BehaviourLogRo ro) {
        rpush(RedisKeyGenerator.Product.getBehaviourLogQueueKey(), ro.toByte());
    }

    /**
     * dump specified count of behaviour logs from redis queue.
     */
    public List<BehaviourLogRo> dumpBehaviourLog(int size) {
        // size is used as the initial capacity, so a negative size makes ArrayList throw
        // IllegalArgumentException.
        List<BehaviourLogRo> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            byte[] content = lpop(RedisKeyGenerator.Product.getBehaviourLogQueueKey());
            // An empty queue ends the loop early, so fewer than size logs may be returned.
            if (content == null) {
                break;
            }
            BehaviourLogRo ro = new BehaviourLogRo();
            // A record that fails to decode is logged and dropped. It has already been popped, so
            // it is gone from the queue.
            try {
                ro.fromByte(content);
                result.add(ro);
            } catch (Exception e) {
               logger.error(e.getMessage());
            }
        }
        return result;
    }

}
