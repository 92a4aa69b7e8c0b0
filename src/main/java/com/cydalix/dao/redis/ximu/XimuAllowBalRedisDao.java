/*
 * Caches an allowance-balance response per shop as a JSON string that expires after 60 seconds.
 */
package com.cydalix.dao.redis.ximu;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.util.JsonUtil;
import com.cydalix.common.util.RedisUtil;
import com.cydalix.vo.ximu.iinterface.QueryAllowBalRespVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class XimuAllowBalRedisDao extends CommonRedisDao {
    private final Logger logger = LoggerFactory.getLogger(XimuAllowBalRedisDao.class);

    public String getCacheAllowBal(Long shopId) {
        // Returns the cached JSON text, which the caller must parse.
        return RedisUtil.byteArrayToStr(super.get(RedisKeyGenerator.Ximu.getAllowBalStringKey(shopId)));
    }

    public void setCacheAllowBal(Long shopId, QueryAllowBalRespVo result) {
        String key = RedisKeyGenerator.Ximu.getAllowBalStringKey(shopId);
        // SET clears any existing TTL, so expire must come after it; between the two calls the key
        // briefly has no expiry.
        super.set(key, RedisUtil.toByteArray(JsonUtil.obj2Json(result)));
        super.expire(key, 60);
    }
}
