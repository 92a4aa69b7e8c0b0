/*
 * Gives the Redis DAOs one method per Redis command. Every command method hands a lambda to run,
 * which borrows a ShardedJedis from RedisUtil's pool, applies the command and hands the connection
 * back. For binary commands, String keys are converted to UTF-8 bytes through bytes; the String
 * overloads pass keys to Jedis as they are. The pipe methods queue many commands on one connection
 * and wait for every reply before the connection goes back. Besides the pool, the only shared
 * state is localCaches: one in-process cache per method name, which subclasses put in front of
 * slower loaders through loadFromCacheOrCacheLoader.
 */
package com.cydalix.common.dao.redis;

import com.cydalix.common.ro.AbstractRedisObj;
import com.cydalix.common.util.RedisUtil;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPipeline;
import redis.clients.jedis.Tuple;

/**
 * The Redis commands of the Redis DAOs, each run on a connection of {@link RedisUtil#getJedisPool()}.
 */
public abstract class CommonRedisDao {

    /**
     * Created with getClass(), so log lines carry the concrete subclass's name rather than
     * CommonRedisDao.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /** local caches of loadFromCacheOrCacheLoader, one for each method name. */
    private final ConcurrentMap<String, Cache<String, Object>> localCaches = new ConcurrentHashMap<>();

    /**
     * The try-with-resources closes the ShardedJedis, returning it to the pool, even when the
     * command throws. A command therefore has to read every reply before it returns, which is why
     * the pipe methods sync inside it.
     */
    private <R> R run(Function<ShardedJedis, R> command) {
        try (ShardedJedis jedis = RedisUtil.getJedisPool().getResource()) {
            return command.apply(jedis);
        }
    }

    /**
     * Uses fixed UTF-8 rather than the platform default, so a key string maps to the same bytes on
     * every machine.
     */
    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * the value of key from a local cache (kept for duration in unit, one cache for each methodName), or from loader;
     * values that loader does not find (null) are not kept.
     */
    @SuppressWarnings("unchecked")
    protected <T> T loadFromCacheOrCacheLoader(String methodName, CacheLoader<String, T> loader, String key, TimeUnit unit, long duration) {
        // The cache for a method name is built on its first call only. Later calls with the same
        // name but another duration or unit keep the first expiry: a first call with 5 MINUTES and
        // a later one with 1 HOURS both expire after 5 minutes.
        Cache<String, Object> cache = localCaches.computeIfAbsent(methodName,
                name -> CacheBuilder.newBuilder().expireAfterWrite(duration, unit).build());
        // Unchecked cast: callers that share a methodName must store and read the same value type,
        // or a ClassCastException surfaces at the caller.
        T value = (T) cache.getIfPresent(key);
        // Get and put are separate steps, so two threads that miss the same key may both run the
        // loader, and the later put wins. Because null is never stored, a key the loader cannot
        // find reaches the loader again on every call.
        if (value == null) {
            try {
                value = loader.load(key);
            } catch (Exception e) {
                // Wraps the loader's checked exception so callers need not declare it; the
                // original cause is kept.
                throw new IllegalStateException(e);
            }
            if (value != null) {
                cache.put(key, value);
            }
        }
        return value;
    }

    // keys and strings

    public boolean exists(String key) {
        return run(j -> j.exists(key));
    }

    public Long del(String key) {
        return run(j -> j.del(key));
    }

    public Long expire(String key, int seconds) {
        return run(j -> j.expire(key, seconds));
    }

    public byte[] get(String key) {
        return run(j -> j.get(bytes(key)));
    }

    public String getString(String key) {
        return run(j -> j.get(key));
    }

    public String set(String key, byte[] value) {
        return run(j -> j.set(bytes(key), value));
    }

    public String set(String key, String value) {
        return run(j -> j.set(key, value));
    }

    public String setex(String key, int seconds, byte[] value) {
        return run(j -> j.setex(bytes(key), seconds, value));
    }

    /** true when key was not there and is now set, expiring in seconds (one atomic SET NX EX). */
    public boolean setnx(String key, byte[] value, int seconds) {
        // Jedis returns "OK" when the key was set and null when it already existed, so calling
        // equals on the literal also covers null. Redis rejects an expiry of zero or less with an
        // error.
        return run(j -> "OK".equals(j.set(bytes(key), value, bytes("NX"), bytes("EX"), seconds)));
    }

    public Long incrBy(String key, long increment) {
        return run(j -> j.incrBy(key, increment));
    }

    // hashes

    public String hmset(String key, Map<byte[], byte[]> hash) {
        return run(j -> j.hmset(bytes(key), hash));
    }

    public String hmset(String key, AbstractRedisObj ro) {
        return hmset(key, ro.toMap());
    }

    public Map<byte[], byte[]> hgetAll(String key) {
        return run(j -> j.hgetAll(bytes(key)));
    }

    public byte[] hget(String key, String field) {
        return run(j -> j.hget(bytes(key), bytes(field)));
    }

    public Long hset(String key, String field, byte[] value) {
        return run(j -> j.hset(bytes(key), bytes(field), value));
    }

    public Long hincrBy(String key, byte[] field, long increment) {
        // Unlike hset, the field here is already bytes and passes through unchanged. Redis fails
        // the command if the stored value is not an integer.
        return run(j -> j.hincrBy(bytes(key), field, increment));
    }

    // lists

    public Long lpush(String key, byte[]... values) {
        return run(j -> j.lpush(bytes(key), values));
    }

    public Long rpush(String key, byte[]... values) {
        return run(j -> j.rpush(bytes(key), values));
    }

    public byte[] lpop(String key) {
        return run(j -> j.lpop(bytes(key)));
    }

    public List<byte[]> lrange(String key, long start, long end) {
        return run(j -> j.lrange(bytes(key), start, end));
    }

    public Long llen(String key) {
        return run(j -> j.llen(key));
    }

    // sets

    public Long sadd(String key, byte[]... members) {
        return run(j -> j.sadd(bytes(key), members));
    }

    public Long sadd(String key, String... members) {
        return run(j -> j.sadd(key, members));
    }

    public Long srem(String key, byte[]... members) {
        return run(j -> j.srem(bytes(key), members));
    }

    public Long srem(String key, String... members) {
        return run(j -> j.srem(key, members));
    }

    public Set<byte[]> smembers(String key) {
        return run(j -> j.smembers(bytes(key)));
    }

    public boolean sismember(String key, byte[] member) {
        return run(j -> j.sismember(bytes(key), member));
    }

    // sorted sets

    public Long zadd(String key, double score, byte[] member) {
        return run(j -> j.zadd(bytes(key), score, member));
    }

    public Long zaddStr(String key, double score, String member) {
        return run(j -> j.zadd(key, score, member));
    }

    public Long zrem(String key, byte[]... members) {
        return run(j -> j.zrem(bytes(key), members));
    }

    public Long zrem(String key, String... members) {
        return run(j -> j.zrem(key, members));
    }

    public Long zCard(String key) {
        return run(j -> j.zcard(key));
    }

    public Long zcount(String key, String min, String max) {
        // min and max use Redis score syntax: "(" makes a bound exclusive and "-inf"/"+inf" leave
        // it open. For example, "(5" and "10" count scores above 5 up to and including 10.
        return run(j -> j.zcount(key, min, max));
    }

    public Long zrank(String key, byte[] member) {
        return run(j -> j.zrank(bytes(key), member));
    }

    public Long zrevrank(String key, byte[] member) {
        return run(j -> j.zrevrank(bytes(key), member));
    }

    /** the member's score as a long, null when it is not there. */
    public Long zscoreToLong(String key, byte[] member) {
        // Jedis yields null when the key or the member is missing, and the next line passes that
        // null on instead of unboxing it.
        Double score = run(j -> j.zscore(bytes(key), member));
        // longValue drops the fraction toward zero, so 3.9 gives 3 and -2.5 gives -2.
        return score == null ? null : score.longValue();
    }

    public Set<byte[]> zRange(String key, long start, long end) {
        // start and end are inclusive ranks counted from 0, and negative values count from the
        // end. So 0 and -1 return the whole set in ascending score order.
        return run(j -> j.zrange(bytes(key), start, end));
    }

    public Set<String> zRangeStr(String key, long start, long end) {
        return run(j -> j.zrange(key, start, end));
    }

    public Set<byte[]> zrevrange(String key, long start, long end) {
        return run(j -> j.zrevrange(bytes(key), start, end));
    }

    public Set<String> zRevRangeStr(String key, long start, long end) {
        return run(j -> j.zrevrange(key, start, end));
    }

    public Set<Tuple> zrangeWithScores(String key, long start, long end) {
        return run(j -> j.zrangeWithScores(key, start, end));
    }

    public Set<Tuple> zrevrangeWithScore(String key, long start, long end) {
        return run(j -> j.zrevrangeWithScores(bytes(key), start, end));
    }

    /** members with min &lt;= score &lt;= max ("-inf"/"+inf" allowed), as bytes. */
    public Set<byte[]> zangeByScore(String key, String min, String max) {
        return run(j -> j.zrangeByScore(bytes(key), bytes(min), bytes(max)));
    }

    public Set<String> zrangeByScore(String key, String min, String max) {
        return run(j -> j.zrangeByScore(key, min, max));
    }

    public Set<String> zrangeByScore(String key, double min, double max) {
        return run(j -> j.zrangeByScore(key, min, max));
    }

    public Long zremrangeByScore(String key, String min, String max) {
        // Returns how many members were removed; the bounds accept the same "(" and infinity forms
        // as zcount.
        return run(j -> j.zremrangeByScore(key, min, max));
    }

    // pipelines

    /** hgetAll of each key, in the keys' order (an empty map where a key is not there). */
    @SuppressWarnings("unchecked")
    public <T> List<T> pipeHgetall(Collection<String> keys) {
        // Each hgetAll is only queued here. syncAndReturnAll then sends them all and returns the
        // replies in queueing order, so the list lines up with the iteration order of keys; an
        // empty collection gives an empty list.
        return run(j -> {
            ShardedJedisPipeline pipeline = j.pipelined();
            for (String key : keys) {
                pipeline.hgetAll(bytes(key));
            }
            // Unchecked cast: each element is a Map<byte[], byte[]> reply, so any other T fails
            // only where the caller uses an element.
            return (List<T>) pipeline.syncAndReturnAll();
        });
    }

    public void pipeHmset(Map<byte[], Map<byte[], byte[]>> keyToHash) {
        run(j -> {
            ShardedJedisPipeline pipeline = j.pipelined();
            // Unlike the other methods, keys here are already bytes and go to Redis as given.
            for (Map.Entry<byte[], Map<byte[], byte[]>> entry : keyToHash.entrySet()) {
                pipeline.hmset(entry.getKey(), entry.getValue());
            }
            // sync waits for every queued reply before the connection returns to the pool; the
            // queued commands are not one atomic unit.
            pipeline.sync();
            return null;
        });
    }

    public void pipeZadd(String key, double score, Collection<String> members) {
        run(j -> {
            ShardedJedisPipeline pipeline = j.pipelined();
            for (String member : members) {
                // Every member gets the same score, with one ZADD queued per member.
                pipeline.zadd(key, score, member);
            }
            pipeline.sync();
            return null;
        });
    }

    public void pipeZrem(String key, Collection<String> members) {
        run(j -> {
            ShardedJedisPipeline pipeline = j.pipelined();
            for (String member : members) {
                pipeline.zrem(key, member);
            }
            pipeline.sync();
            return null;
        });
    }

    public void pipeDel(Collection<String> keys) {
        run(j -> {
            ShardedJedisPipeline pipeline = j.pipelined();
            for (String key : keys) {
                pipeline.del(key);
            }
            pipeline.sync();
            return null;
        });
    }
}
