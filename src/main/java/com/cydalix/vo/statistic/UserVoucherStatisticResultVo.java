/*
 * Declares an empty result type that has no fields or methods of its own.
 */
package com.cydalix.vo.statistic;

public class UserVoucherStatisticResultVo {
}
