/*
 * Request parameters carrying one value that must not be null; blank text still passes.
 */
package com.cydalix.common.vo.global;

import com.cydalix.vo.WithoutBindRequestParams;

import javax.validation.constraints.NotNull;

public class GetIdTypeReqVo extends WithoutBindRequestParams{

	@NotNull(message="输入内容不能为空")
    public String value;
}
