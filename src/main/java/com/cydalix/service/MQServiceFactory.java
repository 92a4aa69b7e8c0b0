package com.cydalix.service;

import com.cydalix.common.util.JsonUtil;
import com.cydalix.dao.redis.IMQRedisDao;
import com.cydalix.exception.CommonException;
import com.cydalix.ro.mq.MQMessageRo;
import com.cydalix.vo.mq.MQMessage;

import java.util.UUID;

/**
 * Gives the MQ service, which puts messages on the Redis queue that the start hands in (the MQRedisDao bean).
 */
public class MQServiceFactory {

    private static final MQService SERVICE = new MQService();

    private static IMQRedisDao mqRedisDao;

    public static void setMQRedisDao(IMQRedisDao dao) {
        mqRedisDao = dao;
    }

    public static MQService getService() {
        return SERVICE;
    }

    public static class MQService {

        /** adds the message (its body as JSON) to the queue's waiting messages, due at once. */
        public void sendMessage(MQMessage message) throws CommonException {
            if (mqRedisDao == null) {
                throw new CommonException("MQ queue not started");
            }
            MQMessageRo ro = new MQMessageRo();
            ro.setId(UUID.randomUUID().toString());
            ro.setQueueName(message.getQueueName());
            ro.setBody(JsonUtil.obj2Json(message.getBody()));
            ro.setKey(message.getKey());
            ro.setRetryPeriod(message.getRetryPeriod());
            ro.setMaxRetryTimes(message.getMaxRetryTimes());
            mqRedisDao.addToWaitForProcessQueue(ro);
        }
    }
}
