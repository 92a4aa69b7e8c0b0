/*
 * Spring Data JPA repository for depot geo rows keyed by Long id.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.po.depot.DepotNuomiGeoPo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DepotNuomiGeoRepository extends JpaRepository<DepotNuomiGeoPo, Long>, DepotNuomiGeoDao{

    /**
     * Derived query on the code property that returns a single row, so more than one match makes
     * Spring Data throw.
     */
    DepotNuomiGeoPo findByCode(Integer cityCode);

    List<DepotNuomiGeoPo> findByDepotId(String depotId);

}
