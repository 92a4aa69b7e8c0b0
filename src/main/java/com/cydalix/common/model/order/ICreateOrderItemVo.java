/*
 * Empty marker interface with no methods.
 */
package com.cydalix.common.model.order;

public interface ICreateOrderItemVo {
}
