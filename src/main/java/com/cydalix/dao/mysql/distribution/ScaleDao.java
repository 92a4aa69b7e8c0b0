package com.cydalix.dao.mysql.distribution;

/**
 * @ClassName: ScaleDao
 */
public interface ScaleDao {

}
