/*
 * Buffers LogRo records in one Redis list: savelog appends each serialized record at the tail, and
 * dumpLog drains up to a given number from the head in FIFO order.
 */
package com.cydalix.dao.redis.log;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.log.LogRo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class LogRedisDao extends CommonRedisDao{

    private static final Logger logger = LoggerFactory.getLogger(LogRedisDao.class);

    public void savelog(LogRo ro){
        rpush(RedisKeyGenerator.Log.getLogQueueKey(), ro.toByte());
    }

    /**
     * Returns fewer than size records when the queue empties early; a negative size throws from
     * the ArrayList constructor.
     */
    public List<LogRo> dumpLog(int size){
        List<LogRo> result = new ArrayList<>(size);
        for(int i=0; i<size; i++){
            byte[] content = lpop(RedisKeyGenerator.Log.getLogQueueKey());
            if(content == null){
                return result;
            }
            LogRo ro = new LogRo();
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
