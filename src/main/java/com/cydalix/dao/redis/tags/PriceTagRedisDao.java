/*
 * Stores and reads price tags as Redis hashes, one hash per tag id, with keys from
 * RedisKeyGenerator. save writes the tag's map form, get rebuilds one tag, and findByIds builds
 * keys for many ids and reads them in one pipelined batch through findByKeys.
 */
package com.cydalix.dao.redis.tags;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.product.PriceTagRo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Component;

@Component
public class PriceTagRedisDao extends CommonRedisDao {

    public void save(PriceTagRo ro){
        hmset(RedisKeyGenerator.PriceTag.getPriceTagHashKey(ro.getId()), ro.toMap());
    }

    public PriceTagRo get(Integer id){
        if(id == null){
            return null;
        }
        // A null or empty map means the hash is absent, and the method returns null.
        Map<byte[], byte[]> map = hgetAll(RedisKeyGenerator.PriceTag.getPriceTagHashKey(id));
        if(MapUtils.isNotEmpty(map)){
            PriceTagRo ro = new PriceTagRo();
            ro.fromMap(map);
            return ro;
        }
        return null;
    }

    /**
     * 根据id集批量查询
     * @param ids 标签ID列表
     * @return 标签列表
     */
    public List<PriceTagRo> findByIds(Iterable<Integer> ids){
        // Null or empty input returns null rather than an empty list.
        if(ids == null || !ids.iterator().hasNext()){
            return null;
        }
        List<String> keys = new ArrayList<String>();
        for(Integer id : ids){
            keys.add(RedisKeyGenerator.PriceTag.getPriceTagHashKey(id));
        }
        return findByKeys(keys);
    }

    private List<PriceTagRo> findByKeys(List<String> keys){

        List<PriceTagRo> result = new ArrayList<PriceTagRo>();
        List<Map<byte[], byte[]>> list = pipeHgetall(keys);
        // One element is added per map returned by pipeHgetall, in the same order, so ids [3, 7]
        // with only tag 3 stored give [tag 3, null].
        for(int i=0; i<list.size(); i++){
            Map<byte[], byte[]> map = list.get(i);
            if(map != null && !map.isEmpty()){
                PriceTagRo ro = new PriceTagRo();
                ro.fromMap(map);
                result.add(ro);
            }
            else {
                result.add(null);
            }
        }
        return result;
    }
}
