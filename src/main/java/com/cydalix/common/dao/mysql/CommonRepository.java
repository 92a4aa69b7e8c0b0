/*
 * Generic Spring Data JPA repository base; @NoRepositoryBean stops Spring from creating a
 * repository bean for this interface itself.
 */
package com.cydalix.common.dao.mysql;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface CommonRepository<T, ID extends Serializable> extends JpaRepository<T, ID> {

}
