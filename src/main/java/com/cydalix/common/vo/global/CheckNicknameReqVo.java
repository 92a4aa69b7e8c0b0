/*
 * Request parameters carrying a nickname. Validation rejects it unless it has 2 to 50 characters;
 * a null nickname passes, since @Size accepts null.
 */
package com.cydalix.common.vo.global;

import com.cydalix.vo.WithoutBindRequestParams;

import javax.validation.constraints.Size;

/**
 * 校验昵称字符长度为2-50位
 */
public class CheckNicknameReqVo extends WithoutBindRequestParams {

    @Size(min=2,max=50,message="昵称长度2-50位")
    public String nickname;

}
