/*
 * Spring Data JPA repository giving CRUD access to Resource entities keyed by Long ids.
 */
package com.cydalix.dao.mysql.admin;

import com.cydalix.common.po.admin.Resource;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ResourceRepository extends JpaRepository<Resource, Long> {
}
