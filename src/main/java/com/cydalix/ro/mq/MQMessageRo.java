/*
 * Redis-side form of an MQMessage: a plain mutable bean that MQServiceFactory's sendMessage fills
 * and that is then handled through IMQRedisDao.
 */
package com.cydalix.ro.mq;

/**
 * An MQ message in the Redis queue; its body is JSON. Due at latestProcessTime + retryPeriod.
 */
public class MQMessageRo {

    /**
     * sendMessage sets this to a random UUID string, so each send gets its own id even when two
     * messages are equal.
     */
    private String id;

    private String queueName;

    /**
     * Holds the JSON text that sendMessage makes from the MQMessage body with JsonUtil.
     */
    private String body;

    private String key;

    private long retryPeriod;

    private int maxRetryTimes;

    /**
     * sendMessage leaves this at 0. With retryPeriod 5000 the message is due at 0 + 5000 ms, long
     * past, so a new message is due at once.
     */
    private long latestProcessTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getRetryPeriod() {
        return retryPeriod;
    }

    public void setRetryPeriod(long retryPeriod) {
        this.retryPeriod = retryPeriod;
    }

    public int getMaxRetryTimes() {
        return maxRetryTimes;
    }

    public void setMaxRetryTimes(int maxRetryTimes) {
        this.maxRetryTimes = maxRetryTimes;
    }

    public long getLatestProcessTime() {
        return latestProcessTime;
    }

    public void setLatestProcessTime(long latestProcessTime) {
        this.latestProcessTime = latestProcessTime;
    }
}
