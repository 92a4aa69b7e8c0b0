/*
 * Spring Data JPA repository for depot-employee rows keyed by String id, adding lookups by depot
 * and by a set of ids.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.po.depot.DepotEmployeePo;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface DepotEmployeeRepository extends JpaRepository<DepotEmployeePo, String>{

    List<DepotEmployeePo> findByDepotId(String depotId);

    /**
     * Binds the whole collection to the positional parameter ?1, so ids with no matching row are
     * simply absent from the result.
     */
    @Query("FROM DepotEmployeePo d WHERE d.id IN ?1")
    List<DepotEmployeePo> findByIdIn(Collection<String> employeeIds);
}
