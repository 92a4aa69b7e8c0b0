/*
 * Shared base repository that adds a paged status lookup for any entity.
 */
package com.cydalix.dao.mysql;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * Spring Data creates no bean for this interface itself, only for interfaces that extend it.
 */
@NoRepositoryBean
public interface CommonJpaRepository<T, ID extends Serializable> extends JpaRepository<T, ID> { //NOSONAR

    /**
     * Derived from the method name, so the entity needs a status property.
     */
    List<T> findByStatus(int status, Pageable pageable);

}
