/*
 * Keeps programs in Redis as one hash per program and, for each cover, a sorted set of program ids
 * scored by idx. Reads of a cover's ids return the highest idx first. Deletion either clears one
 * program, finding its cover from the stored hash, or clears every program of a cover.
 */
package com.cydalix.dao.redis.cover;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.ro.cover.ProgramRo;
import com.cydalix.common.util.RedisUtil;

import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ProgramRedisDao extends CommonRedisDao {

    public void addProgramRo(ProgramRo programRo) {
        // Adding an id that is already in the set only updates its score.
        zadd(RedisKeyGenerator.Program.getJoinProgramSortSetKeyByCoverId(programRo.getCoverId()),
                programRo.getIdx(), RedisUtil.toByteArray(programRo.getId()));
        hmset(RedisKeyGenerator.Program.getProgramHashKey(programRo.getId()), programRo.toMap());
    }

    public String[] getProgramIdsByCoverId(String coverId) {
        Set<byte[]> idBytesSet = zrevrange(
                RedisKeyGenerator.Program.getJoinProgramSortSetKeyByCoverId(coverId), 0, -1);
        return RedisUtil.bytesSetToStringArray(idBytesSet);
    }

    public ProgramRo getProgramRo(String programId) {
        String programKey = RedisKeyGenerator.Program.getProgramHashKey(programId);
        return ProgramRo.fromDataMap(hgetAll(programKey));
    }

    public void deleteProgramRosByCoverId(String coverId) {
        // Each program hash is deleted before the cover's id set, because the ids are read from
        // that set.
        String[] programIdsByCoverId = getProgramIdsByCoverId(coverId);
        if (ArrayUtils.isNotEmpty(programIdsByCoverId)) {
            for (String programId : programIdsByCoverId) {
                del(RedisKeyGenerator.Program.getProgramHashKey(programId));
            }
        }
        del(RedisKeyGenerator.Program.getJoinProgramSortSetKeyByCoverId(coverId));
    }

    public void deleteProgramRo(String programId) {
        ProgramRo programRo = getProgramRo(programId);
        // Without a stored hash the cover is unknown, so nothing is removed.
        if (programRo != null) {
            zrem(RedisKeyGenerator.Program.getJoinProgramSortSetKeyByCoverId(programRo
                    .getCoverId()), RedisUtil.toByteArray(programId));
            del(RedisKeyGenerator.Program.getProgramHashKey(programId));
        }
    }
}
