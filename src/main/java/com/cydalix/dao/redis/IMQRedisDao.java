package com.cydalix.dao.redis;

import com.cydalix.ro.mq.MQMessageRo;

import java.util.List;

/**
 * The Redis queue of MQ messages: waiting messages are handed out once due, and stay out while processed.
 */
public interface IMQRedisDao {

    void addToWaitForProcessQueue(MQMessageRo mQMessageRo);

    List<MQMessageRo> getMQMessageRosOfNeedProcess();

    void markAsProcessed(MQMessageRo mqMessageRo);

    void putBackToWaitForProcessQueue(MQMessageRo mqMessageRo);
}
