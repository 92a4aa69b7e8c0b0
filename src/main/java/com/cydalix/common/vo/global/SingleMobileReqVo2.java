/*
 * Holds only a mobile number that must be non-blank. It is the same as SingleMobileReqVo without
 * the counter field.
 */
package com.cydalix.common.vo.global;

import com.cydalix.vo.WithoutBindRequestParams;

import org.hibernate.validator.constraints.NotBlank;

public class SingleMobileReqVo2 extends WithoutBindRequestParams {
	
	@NotBlank(message="手机号码不能为空")
	public String mobile;

}
