/*
 * Request parameters naming an image repository. Validation requires the name to be non-null, but
 * an empty or blank name still passes.
 */
package com.cydalix.common.vo.global;

import com.cydalix.vo.WithoutBindRequestParams;

import javax.validation.constraints.NotNull;

public class GetImageRepositoryReqVo extends WithoutBindRequestParams {
	
	private static final long serialVersionUID = -7008508892916398864L;

	@NotNull(message="图库名称不能为空")
	public String name;
}
