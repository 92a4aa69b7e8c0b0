/*
 * Request parameter holder that adds a user ID and a GlobalParams object to
 * WithoutBindRequestParams and declares InitGlobalParams; both fields stay null until their
 * setters are called.
 */
package com.cydalix.common.vo.cover;

import com.cydalix.common.model.GlobalParams;
import com.cydalix.common.model.InitGlobalParams;
import com.cydalix.vo.WithoutBindRequestParams;

public class CoverReqVo extends WithoutBindRequestParams implements InitGlobalParams {

    private Long userId;
    private GlobalParams globalParams;

    public GlobalParams getGlobalParams() {
        return globalParams;
    }

    public void setGlobalParams(GlobalParams globalParams) {
        this.globalParams = globalParams;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
