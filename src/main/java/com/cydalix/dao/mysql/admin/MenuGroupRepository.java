/*
 * Spring Data JPA repository for MenuGroup entities keyed by Long ids.
 */
package com.cydalix.dao.mysql.admin;

import com.cydalix.common.po.admin.MenuGroup;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MenuGroupRepository extends JpaRepository<MenuGroup, Long> {

    /**
     * Takes no filter and returns all menu groups sorted by idx, lowest first.
     */
    List<MenuGroup> findByOrderByIdxAsc();

}
