/*
 * Three client device constants; name() is their only textual value.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 客户端设备类型
 */
public enum DeviceType {
    PC, ANDROID, IOS
}
