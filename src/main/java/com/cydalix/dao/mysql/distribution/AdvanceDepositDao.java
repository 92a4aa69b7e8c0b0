/*
 * Empty custom fragment mixed into AdvanceDepositRepository; declares no methods.
 */
package com.cydalix.dao.mysql.distribution;

public interface AdvanceDepositDao {
}
