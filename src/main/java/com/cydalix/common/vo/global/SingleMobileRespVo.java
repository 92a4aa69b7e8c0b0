/*
 * Serializable response bean returning a uuid, a mobile number and the content sent. All three
 * fields start null and are read and written only through plain getters and setters.
 */
package com.cydalix.common.vo.global;

import java.io.Serializable;

public class SingleMobileRespVo implements Serializable{
	/**
	 * A fixed version id keeps serialized instances readable after the class is recompiled, as
	 * long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String uuid;

	private String mobile;

	private String sendContext; 

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getSendContext() {
		return sendContext;
	}

	public void setSendContext(String sendContext) {
		this.sendContext = sendContext;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

}
