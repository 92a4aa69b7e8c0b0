/*
 * Stores ModulingProgramRO entities through AbstractRedisDao and keeps, per cover, a sorted set of
 * program ids scored by save time. save and delete keep this index in step with the entities, and
 * the cover-level methods read the whole index to load or delete a cover's programs.
 */
package com.cydalix.dao.redis.modulingcover;

import com.cydalix.common.ro.modulingcover.ModulingProgramRO;
import com.cydalix.common.util.RedisUtil;
import com.cydalix.dao.redis.AbstractRedisDao;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ModulingProgramRedisDao extends AbstractRedisDao<ModulingProgramRO, Long> {

    @Override
    public ModulingProgramRO save(ModulingProgramRO ro) {
        super.save(ro);
        // The score is the save time in milliseconds, so re-saving a program moves it to the end
        // of its cover's order.
        super.zadd(this.getCoverProgramIdsSortedSetKey(ro.getCoverId()), System.currentTimeMillis(), RedisUtil.toByteArray(ro.getId()));
        return ro;
    }

    @Override
    public void delete(Long programId) {
        // Loaded before deleting because its cover id is needed to find the index; if no program
        // exists, only the base delete runs.
        ModulingProgramRO programRo = this.findOne(programId);
        super.delete(programId);
        if(programRo != null){
            super.zrem(this.getCoverProgramIdsSortedSetKey(programRo.getCoverId()),RedisUtil.toByteArray(programId));
        }
    }

    public void deleteByCoverId(Long coverId) {
        Set<byte[]> programIds = super.zangeByScore(this.getCoverProgramIdsSortedSetKey(coverId), "-inf", "+inf");
        if(CollectionUtils.isEmpty(programIds)){
            return;
        }

        for(byte[] programId:programIds){
            // Goes through this.delete so each id is also removed from the cover's set.
            this.delete(RedisUtil.byteArrayToLong(programId));
        }
    }

    public List<ModulingProgramRO> findByCoverId(Long coverId) {

        List<Long> programIds = RedisUtil.bytesSetToLongList(super.zangeByScore(this.getCoverProgramIdsSortedSetKey(coverId), "-inf", "+inf"));
        return this.findByIds(programIds);
    }

    private String getCoverProgramIdsSortedSetKey(Long coverId){
        return super.getKeyByParams("cover_" + coverId + "_ids");
    }
}
