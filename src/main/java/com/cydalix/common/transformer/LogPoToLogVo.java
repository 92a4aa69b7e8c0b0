/*
 * Copies a log record's HTTP method, URI, id, user, timestamp and request parameters into a new
 * LogVo, serving as a Guava Function.
 */
package com.cydalix.common.transformer;

import com.cydalix.common.po.log.LogPo;
import com.cydalix.common.vo.log.LogVo;
import com.google.common.base.Function;

import java.io.Serializable;

public class LogPoToLogVo implements Function<LogPo, LogVo>, Serializable {

    @Override
    public LogVo apply(LogPo po) {
        // po is dereferenced without a null check, so it must be non-null.
        LogVo vo = new LogVo();
        vo.setHttp_method(po.getHttp_method());
        vo.setUri(po.getUri());
        vo.setId(po.getId());
        vo.setUser(po.getUser());
        vo.setTimeStamp(po.getTimestamp());
        vo.setRequestParams(po.getRequestParams());
        return vo;
    }

}
