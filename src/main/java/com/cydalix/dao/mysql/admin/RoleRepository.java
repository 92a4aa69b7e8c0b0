/*
 * Spring Data JPA repository giving CRUD access to Role entities keyed by Long ids.
 */
package com.cydalix.dao.mysql.admin;

import com.cydalix.common.po.admin.Role;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RoleRepository extends JpaRepository<Role, Long> {
}
