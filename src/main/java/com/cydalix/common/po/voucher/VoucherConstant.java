/*
 * Groups the three use states of a voucher.
 */
package com.cydalix.common.po.voucher;

public class VoucherConstant {
    public static enum VoucherUseStatus {
        AVILABLE, EXPIRED, USED
    }
}
