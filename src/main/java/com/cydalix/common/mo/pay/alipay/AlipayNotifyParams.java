package com.cydalix.common.mo.pay.alipay;

import java.util.HashMap;

/**
 * 支付宝异步通知的参数（参数名到参数值）
 */
public class AlipayNotifyParams extends HashMap<String, String> {
}
