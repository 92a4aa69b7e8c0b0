/*
 * Groups six empty marker interfaces that serve only as type tokens naming an operation.
 */
package com.cydalix.common.vo;

/**
 * Controller里面参数验证时判断新增修改之用;
 *
 */
public interface ValiInterface {
	public static interface add{}
	public static interface update{}
	public static interface delete{}
	public static interface get{}
	public static interface disable{}
	public static interface enable{}
}
