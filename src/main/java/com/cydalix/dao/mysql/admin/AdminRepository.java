/*
 * Spring Data JPA repository for Admin entities keyed by String ids.
 */
package com.cydalix.dao.mysql.admin;

import com.cydalix.common.po.admin.Admin;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AdminRepository extends JpaRepository<Admin, String> {

    /**
     * The query is derived from the method name and returns every admin whose enabled flag equals
     * the argument.
     */
    List<Admin> findByEnabled(boolean enabled);
}
