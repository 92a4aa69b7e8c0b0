/*
 * Declares an empty response type that has no fields or methods of its own.
 */
package com.cydalix.vo.ximu.iinterface;

public class QueryAllowBalRespVo {
}
