// Stand-in for the WeChat pay SDK's type com.wechat.lang.CheckName (no Maven registry serves that SDK):
// only the members that callers use.
package com.wechat.lang;

/**
 * 企业付款的收款用户姓名校验选项
 */
public enum CheckName {
}
