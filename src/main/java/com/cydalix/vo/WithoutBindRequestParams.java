package com.cydalix.vo;

import java.io.Serializable;

/**
 * 无需绑定用户的请求参数
 */
public class WithoutBindRequestParams implements Serializable {
}
