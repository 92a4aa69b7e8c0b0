/*
 * Declares no methods for customer records.
 */
package com.cydalix.dao.mysql.ximu;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface XiMuCustAccrDao {

}
