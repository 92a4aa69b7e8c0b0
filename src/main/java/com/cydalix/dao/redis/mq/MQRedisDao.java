/*
 * Runs a retry queue for MQMessageRo in Redis. Each message is stored as a hash, and its id sits
 * in a sorted set scored by its next due time; a second sorted set holds ids currently being
 * processed. Polling returns due messages not already processing and marks them as processing.
 * markAsProcessed removes every trace of a message, while putBackToWaitForProcessQueue only clears
 * the processing mark.
 */
package com.cydalix.dao.redis.mq;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.bean.RoKeyGenerator;
import com.cydalix.common.util.RedisUtil;
import com.cydalix.dao.redis.IMQRedisDao;
import com.cydalix.ro.mq.MQMessageRo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codelogger.utils.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("MQRedisDao")
public class MQRedisDao extends CommonRedisDao implements IMQRedisDao {

  private static final Logger logger = LoggerFactory.getLogger(MQRedisDao.class);

  @Override
  public void addToWaitForProcessQueue(MQMessageRo mQMessageRo) {

    if(mQMessageRo == null) {
      return;
    }

    logger.debug("Add {} to mq message wait list.", mQMessageRo.getId());
    this.hmset(RoKeyGenerator.getHashKey(mQMessageRo.getClass(), mQMessageRo.getId()),
        RoConverter.toMap(mQMessageRo));
    // The due time is the last process time plus the retry period; for example 1000 + 500 gives a
    // score of 1500, and a poll picks it up once the clock passes that.
    long nextProcessTime = mQMessageRo.getLatestProcessTime() + mQMessageRo.getRetryPeriod();
    this.zadd(RoKeyGenerator.getIdSortedSetKey(mQMessageRo.getClass()), nextProcessTime,
        RedisUtil.toByteArray(mQMessageRo.getId()));
  }

  @Override
  public List<MQMessageRo> getMQMessageRosOfNeedProcess() {

    // The range 0 to now selects every message whose due time has arrived.
    Set<String> idKeys =  this.zrangeByScore(RoKeyGenerator.getIdSortedSetKey(MQMessageRo.class), 0L, System.currentTimeMillis());
    List<MQMessageRo> mqMessageRos = Lists.newArrayList();
    if (ArrayUtils.isNotEmpty(idKeys)) {

      List<String> roHashKeys = Lists.newArrayList();
      for(String id : idKeys) {
        // Ids already in the processing set are skipped, so a message is handed out once until it
        // is marked processed or put back.
        if(this.zrank(RedisKeyGenerator.Message.getQueueOfProcessingKey(), RedisUtil.toByteArray(id)) == null) {

          logger.debug("Add {} to mq message processing list.", id);
          this.zadd(RedisKeyGenerator.Message.getQueueOfProcessingKey(),
              System.currentTimeMillis(), RedisUtil.toByteArray(id));
          roHashKeys.add(RoKeyGenerator.getHashKey(MQMessageRo.class, id));
        }
      }
      // Fetches all the selected hashes in one pipelined round trip.
      List roMaps = this.pipeHgetall(roHashKeys);
      for(Object roMap : roMaps) {
        mqMessageRos.add(RoConverter.fromMap((Map<byte[], byte[]>)roMap, MQMessageRo.class));
      }
    }
    return mqMessageRos;
  }

  @Override
  public void markAsProcessed(MQMessageRo mqMessageRo) {

    logger.debug("Remove {} from mq message processing list.", mqMessageRo.getId());
    this.zrem(RoKeyGenerator.getIdSortedSetKey(mqMessageRo.getClass()), mqMessageRo.getId());
    this.zrem(RedisKeyGenerator.Message.getQueueOfProcessingKey(), mqMessageRo.getId());
    this.del(RoKeyGenerator.getHashKey(mqMessageRo.getClass(), mqMessageRo.getId()));
  }

  @Override
  public void putBackToWaitForProcessQueue(MQMessageRo mqMessageRo) {

    // The id keeps its old due-time score, so the next poll returns it again if it is still due.
    this.zrem(RedisKeyGenerator.Message.getQueueOfProcessingKey(), mqMessageRo.getId());
  }
}
