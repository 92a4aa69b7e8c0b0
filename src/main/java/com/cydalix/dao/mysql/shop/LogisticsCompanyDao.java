/*
 * Empty custom-method interface for logistics companies.
 */
package com.cydalix.dao.mysql.shop;

public interface LogisticsCompanyDao {

}
