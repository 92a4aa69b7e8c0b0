/*
 * Spring Data JPA repository for MenuItem entities keyed by Long ids.
 */
package com.cydalix.dao.mysql.admin;

import com.cydalix.common.po.admin.MenuItem;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MenuItemRepository extends JpaRepository<MenuItem, Long> {

    /**
     * The underscore makes Spring Data compare the id of each item's mainMenu to the argument, and
     * the results are sorted by code ascending.
     */
    List<MenuItem> findBymainMenu_idOrderByCodeAsc(Long mainMenuId);

}
