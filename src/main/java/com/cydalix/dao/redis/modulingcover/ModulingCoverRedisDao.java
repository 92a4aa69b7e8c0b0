/*
 * Redis repository for ModulingCoverRO entities with Long ids; all storage behaviour comes from
 * AbstractRedisDao.
 */
package com.cydalix.dao.redis.modulingcover;

import com.cydalix.common.ro.modulingcover.ModulingCoverRO;
import com.cydalix.dao.redis.AbstractRedisDao;

import org.springframework.stereotype.Repository;

@Repository
public class ModulingCoverRedisDao extends AbstractRedisDao<ModulingCoverRO, Long> {

}
