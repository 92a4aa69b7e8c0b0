/*
 * Immutable input to the MQ service: the constructor sets every field once. sendMessage copies
 * each field into an MQMessageRo and turns the body into JSON with JsonUtil.
 */
package com.cydalix.vo.mq;

/**
 * A message for a named queue, retried every retryPeriod milliseconds at most maxRetryTimes times.
 */
public class MQMessage {

    private String queueName;

    /**
     * Kept here as an Object; only its JSON text reaches the queue.
     */
    private Object body;

    private long retryPeriod;

    private int maxRetryTimes;

    private String key;

    public MQMessage(String queueName, Object body, long retryPeriod, int maxRetryTimes, String key) {
        this.queueName = queueName;
        this.body = body;
        this.retryPeriod = retryPeriod;
        this.maxRetryTimes = maxRetryTimes;
        this.key = key;
    }

    public String getQueueName() {
        return queueName;
    }

    public Object getBody() {
        return body;
    }

    public long getRetryPeriod() {
        return retryPeriod;
    }

    public int getMaxRetryTimes() {
        return maxRetryTimes;
    }

    public String getKey() {
        return key;
    }
}
