/*
 * Keeps counters and sync markers in Redis: a per-period sequence counter, and the latest sync
 * time for each upload file type.
 */
package com.cydalix.dao.redis.ximu;

import com.cydalix.common.dao.redis.CommonRedisDao;
import com.cydalix.common.ro.RedisKeyGenerator;
import com.cydalix.common.util.RedisUtil;
import com.cydalix.vo.ximu.constants.XiMuUploadFileType;

import java.sql.Timestamp;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class XimuRedisDao extends CommonRedisDao {
    private final Logger logger = LoggerFactory.getLogger(XimuRedisDao.class);

    public Long getXimuAgreeDateCode(String dateStr) {
        // The first four characters of dateStr choose the hash and the last two choose the field,
        // so "12345678" increments field "78" in the hash for "1234" and returns the new count.
        return hincrBy(RedisKeyGenerator.Ximu.getXimuAgreeDateCodeKey(StringUtils.left(dateStr, 4)),
                RedisUtil.toByteArray(StringUtils.right(dateStr, 2)), 1);
    }

    public void saveXimuLatestSyncTimestamp(XiMuUploadFileType type, Timestamp timestamp) {
        set(RedisKeyGenerator.Ximu.getXimuFileLatestSyncTimestampKey(type.getName()), RedisUtil.toByteArray(
                timestamp.getTime()));
    }

    public Timestamp getXimuLatestSyncTimestamp(XiMuUploadFileType type) {
        byte[] bytes = get(RedisKeyGenerator.Ximu.getXimuFileLatestSyncTimestampKey(type.getName()));
        // Returns null when the key is missing or empty or its text is not numeric; otherwise the
        // text is read as epoch milliseconds.
        return (!ArrayUtils.isEmpty(bytes)) && NumberUtils.isNumber(RedisUtil.byteArrayToStr(bytes)) ? new
                Timestamp(Long.valueOf(RedisUtil.byteArrayToStr(bytes))) : null;
    }

    public void deleteXimuLatestSyncTimestamp(XiMuUploadFileType type) {
        // After deletion, getXimuLatestSyncTimestamp returns null for this type.
        del(RedisKeyGenerator.Ximu.getXimuFileLatestSyncTimestampKey(type.getName()));
    }

}
