/*
 * Empty interface that the loan JPA repository and its implementation class both share.
 */
package com.cydalix.dao.mysql.zsgf;

public interface ZsgfLoanDao {
}
