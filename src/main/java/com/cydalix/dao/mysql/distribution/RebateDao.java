package com.cydalix.dao.mysql.distribution;

/**
 * @ClassName: RebateDao
 */
public interface RebateDao {

}
