/*
 * Read-only row for one order paid with a voucher: who, where, which voucher type, and three
 * Integer amounts, all fixed by the nine-argument constructor.
 */
package com.cydalix.vo.statistic;

import java.util.Date;

public class OrderVoucherStatisticResultVo {

    /**
     * The order's time as a java.util.Date, which is mutable and shared with whoever passed it in.
     */
    private Date time;

    private String orderCode;

    private String userMobile;

    private String provinceName;

    private String shopTypeName;

    private String voucherTypeName;

    /**
     * orderAmount, voucherOffsetAmount and orderPayAmount are Integers. Nothing here checks that
     * the first minus the second equals the third.
     */
    private Integer orderAmount;

    private Integer voucherOffsetAmount;

    private Integer orderPayAmount;

    /**
     * Nine positional arguments, including runs of adjacent Strings and adjacent Integers, so
     * swapped arguments still compile; callers must keep this order.
     */
    public OrderVoucherStatisticResultVo(Date time, String orderCode, String userMobile, String provinceName, String shopTypeName, String voucherTypeName, Integer orderAmount, Integer voucherOffsetAmount, Integer orderPayAmount) {
        this.time = time;
        this.orderCode = orderCode;
        this.userMobile = userMobile;
        this.provinceName = provinceName;
        this.shopTypeName = shopTypeName;
        this.voucherTypeName = voucherTypeName;
        this.orderAmount = orderAmount;
        this.voucherOffsetAmount = voucherOffsetAmount;
        this.orderPayAmount = orderPayAmount;
    }

    public Date getTime() {
        return time;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public String getVoucherTypeName() {
        return voucherTypeName;
    }

    public Integer getOrderAmount() {
        return orderAmount;
    }

    public Integer getVoucherOffsetAmount() {
        return voucherOffsetAmount;
    }

    public Integer getOrderPayAmount() {
        return orderPayAmount;
    }
}
