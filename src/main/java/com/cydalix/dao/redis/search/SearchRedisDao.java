/*
 * Keeps search settings as fields of one config hash, queues search-log records on a list and
 * hands out per-index-type build locks. Strings and raw bytes share the same hash, so the string
 * methods and the byte methods read and write the same fields. saveSearchKeyword appends records
 * with rpush and dumpSearchLog takes them back with lpop, so records leave the queue in the order
 * they were written.
 */
package com.cydalix.dao.redis.search;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator.Search;
import com.cydalix.common.ro.search.SearchLogRo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * dao redis for search
 */
@Repository
public class SearchRedisDao extends CommonRedisDao {

    protected static final Logger logger = LoggerFactory.getLogger(SearchRedisDao.class);

    /**
     * Decodes with the platform default charset, the same one setStringValue encodes with; returns
     * null when the field is absent.
     */
    public String getStringValue(String key) {
        byte[] b = super.hget(Search.getConfigHashKey(), key);
        if (b != null) {
            return new String(b);
        } else {
            return null;
        }
    }

    public void setStringValue(String key, String value) {
        // A null value throws NullPointerException before anything is written.
        super.hset(Search.getConfigHashKey(), key, value.getBytes());
    }

    public byte[] getValue(String key) {
        return super.hget(Search.getConfigHashKey(), key);
    }

    public void setValue(String key, byte[] value) {
        super.hset(Search.getConfigHashKey(), key, value);
    }

    public void saveSearchKeyword(SearchLogRo ro) {
        rpush(Search.getSearchLogQueueKey(), ro.toByte());
    }

    /**
     * Pops at most size records and stops early once the queue is empty, so with 3 queued and size
     * 10 the list holds 3. A record that fails to decode is logged and dropped: it is already off
     * the queue and still counts toward size.
     */
    public List<SearchLogRo> dumpSearchLog(int size) {
        // A negative size makes the ArrayList constructor throw IllegalArgumentException.
        List<SearchLogRo> result = new ArrayList<SearchLogRo>(size);
        for (int i = 0; i < size; i ++) {
            byte[] content = lpop(Search.getSearchLogQueueKey());
            if (content == null) {
                break;
            }
            SearchLogRo ro = new SearchLogRo();
            try {
                ro.fromByte(content);
                result.add(ro);
            } catch (Exception e) {
                logger.error(e.getMessage());
            }
        }
        return result;
    }

    /**
     * Returns the setnx result, so only the caller that creates the key gets true. Nothing here
     * releases the lock; it lapses after lockTimeInSeconds.
     */
    public boolean getLockToBuildIndexByType(String indexTypeName, int lockTimeInSeconds) {
        String key = Search.getLockByTypeNameKey(indexTypeName);
        return setnx(key, "".getBytes(), lockTimeInSeconds);
    }

}
