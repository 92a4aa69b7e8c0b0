/*
 * Lists the shop channels; NUOMI is its only constant.
 */
package com.cydalix.common.shop;

public enum ShopChannel {
    NUOMI
}
