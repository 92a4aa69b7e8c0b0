package com.cydalix.dao.redis.mq;

import com.cydalix.dao.redis.IMQRedisDao;
import com.cydalix.service.MQServiceFactory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hands the MQRedisDao bean to MQServiceFactory at start.
 */
@Component
public class MQServiceFactoryBinder {

    @Autowired
    public MQServiceFactoryBinder(IMQRedisDao mqRedisDao) {
        MQServiceFactory.setMQRedisDao(mqRedisDao);
    }
}
