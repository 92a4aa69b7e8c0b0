package com.cydalix.vo;

/**
 * 绑定用户的请求参数
 */
public abstract class CommonReqVoBindUserId {
}
