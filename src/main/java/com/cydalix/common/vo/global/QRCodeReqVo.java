/*
 * Request parameters identifying the object behind a QR code, by a type and an object id;
 * validation requires both to be non-null.
 */
package com.cydalix.common.vo.global;

import com.cydalix.vo.WithoutBindRequestParams;

import javax.validation.constraints.NotNull;

public class QRCodeReqVo extends WithoutBindRequestParams{
	
	@NotNull(message="类型不能为空")
	public String type;
	@NotNull(message="id不能为空")
	public String objId;
}
