/*
 * Request parameters holding one mobile number that must be non-blank. A counter field defaults to
 * 0 when the request omits it.
 */
package com.cydalix.common.vo.global;

import com.cydalix.vo.WithoutBindRequestParams;

import org.hibernate.validator.constraints.NotBlank;

public class SingleMobileReqVo extends WithoutBindRequestParams {
	/**
     * number:发送验证码次数 
     */
	public Integer number = 0;
	
	@NotBlank(message="手机号码不能为空")
	public String mobile;
}
