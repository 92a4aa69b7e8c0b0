/*
 * Empty custom-query contract; @NoRepositoryBean keeps Spring Data from building a repository from
 * it.
 */
package com.cydalix.dao.mysql.product;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface ProductLimitQuantityDao {
}
