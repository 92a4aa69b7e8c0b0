/*
 * Adds to the mobile-number request an SMS code that validation limits to 4–6 characters.
 */
package com.cydalix.common.vo.global;

import javax.validation.constraints.Size;

public class CheckSmsCodeReqVo extends SingleMobileReqVo{

    @Size(min=4,max=6,message="短信验证码长度只能4-6位")
    public String smsCode;
}
