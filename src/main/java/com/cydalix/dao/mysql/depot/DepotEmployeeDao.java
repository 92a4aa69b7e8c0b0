/*
 * Empty custom-query interface; @NoRepositoryBean stops Spring Data from creating a repository for
 * it.
 */
package com.cydalix.dao.mysql.depot;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface DepotEmployeeDao {
}
