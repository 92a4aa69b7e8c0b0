/*
 * Request parameters with a device id and an unvalidated mobiles string. The device id defaults to
 * 0, so @NotNull only fails if null is explicitly bound.
 */
package com.cydalix.common.vo.global;

import com.cydalix.vo.WithoutBindRequestParams;

import javax.validation.constraints.NotNull;

/**
 * MO接收手机信息参数VO
 */
public class UpMobileReqVo extends WithoutBindRequestParams{

	@NotNull(message = "设备ID不能为空")
	public Long deviceId = 0L;
	
	public String mobiles;
	
}
