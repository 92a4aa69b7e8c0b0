/*
 * Generic Redis store for entities with an id. Each entity is kept in its own hash, keyed by class
 * and id, and a per-class sorted set indexes every stored id. save and delete change both
 * structures. findAll reads the index and then fetches all hashes in one pipelined call. The
 * entity class is read from the subclass's generic superclass at construction, so a subclass must
 * extend this type directly with a concrete entity type. Key names come from RoKeyGenerator and
 * field maps from RoConverter.
 */
package com.cydalix.dao.redis;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.bean.RoConverter;
import com.cydalix.common.ro.bean.RoKeyGenerator;
import com.cydalix.common.util.RedisUtil;
import com.cydalix.dao.Persistentable;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.codelogger.utils.ArrayUtils;

public abstract class AbstractRedisDao<T extends Persistentable<ID>, ID extends Serializable> extends CommonRedisDao {

    private static final String SEPARATOR = ":";
    private Class<T> entityClass;

    public T save(T t) {
        // The hash is written before the id enters the sorted set. The score is the save time in
        // milliseconds, so saving an existing id again moves it later in findAll's order.
        hmset(RoKeyGenerator.getHashKey(entityClass, t.getId()), RoConverter.toMap(t));
        zadd(RoKeyGenerator.getIdSortedSetKey(entityClass), System.currentTimeMillis(), RedisUtil.toByteArray(t.getId()));
        return t;
    }

    public T findOne(final ID id) {
        if (id == null) {
            return null;
        }
        // Unlike findByKeys, there is no check for an empty hash here, so whatever hgetAll returns
        // goes straight to RoConverter.
        return RoConverter.fromMap(hgetAll(RoKeyGenerator.getHashKey(entityClass, id)), entityClass);
    }

    public List<T> findByIds(Iterable<ID> ids) {
        // The iterator is taken here only to test for emptiness. A null or empty iterable gives a
        // new empty list.
        if (ids != null && ids.iterator().hasNext()) {
            List<String> keys = new ArrayList<>();
            for (ID id : ids) {
                keys.add(RoKeyGenerator.getHashKey(entityClass, id));
            }
            // Ids with no stored hash are dropped by findByKeys, so the result can be shorter than
            // ids.
            return findByKeys(keys);
        }
        return Lists.newArrayList();
    }

    /**
     * find all entities.
     *
     * @return entities list
     */
    public List<T> findAll() {
        // Range 0 to -1 covers the whole sorted set in ascending score, which means the oldest
        // save comes first.
        final Set<byte[]> idKeys = zRange(RoKeyGenerator.getIdSortedSetKey(entityClass), 0L, -1L);
        String[] ids = RedisUtil.bytesSetToStringArray(idKeys);
        List<T> entities = Lists.newArrayList();
        if (ArrayUtils.isNotEmpty(ids)) {
            List<String> roHashKeys = Lists.newArrayList();
            for (String id : ids) {
                roHashKeys.add(RoKeyGenerator.getHashKey(entityClass, id));
            }
            List<Object> roMaps = pipeHgetall(roHashKeys);
            for (Object roMap : roMaps) {
                // Unlike findByKeys, empty results are not filtered here, so an id left in the
                // index without its hash still reaches fromMap.
                entities.add(RoConverter.fromMap((Map<byte[], byte[]>) roMap, entityClass));
            }
        }
        return entities;
    }

    /**
     * delete entity by id.
     *
     * @param id entity id
     */
    public void delete(final ID id) {
        del(RoKeyGenerator.getHashKey(entityClass, id));
        // The id must not be null, because toString is called on it.
        zrem(RoKeyGenerator.getIdSortedSetKey(entityClass), id.toString());
    }

    /**
     * find by entity keys, skipping keys without data.
     */
    public List<T> findByKeys(List<String> keys) {
        List<T> result = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(keys)) {
            List<Object> roMaps = pipeHgetall(keys);
            for (Object roMap : roMaps) {
                Map<byte[], byte[]> map = (Map<byte[], byte[]>) roMap;
                // Keys with no data come back as null or empty maps and are skipped rather than
                // converted.
                if (map != null && !map.isEmpty()) {
                    result.add(RoConverter.fromMap(map, entityClass));
                }
            }
        }
        return result;
    }

    /**
     * get entity redis key by parameters.
     *
     * @param params parameter array.
     * @return entity key
     */
    public String getKeyByParams(Object... params) {
        // For a prefix P and params (7, "a"), the key is P:7:a. A null param adds the text null,
        // and no params gives the bare prefix.
        StringBuilder key = new StringBuilder(RoKeyGenerator.getHashKeyPrefix(entityClass));
        if (params != null && params.length > 0) {
            for (final Object param : params) {
                key.append(SEPARATOR).append(String.valueOf(param));
            }
        }
        return key.toString();
    }

    public AbstractRedisDao() {
        super();
        // getClass() is the concrete subclass, so its generic superclass must be a parameterized
        // AbstractRedisDao. A subclass of a non-generic subclass would throw ClassCastException on
        // this cast.
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        // Index 0 is T; the ID type is not kept.
        this.entityClass = (Class<T>) pt.getActualTypeArguments()[0];
    }
}
