/*
 * Holds a referral record: a phone number, the id of the recommending user and a voucher id, with
 * plain accessors on top of AbstractRedisObj. No field is initialised, so each getter returns null
 * until its setter runs.
 */
package com.cydalix.common.ro.user;

import com.cydalix.common.ro.AbstractRedisObj;

public class RecommendUserRo extends AbstractRedisObj {

    private String tel;

    private Long recommendUserId;

    private Long voucherId;
    
    public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public Long getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(Long recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }
}
