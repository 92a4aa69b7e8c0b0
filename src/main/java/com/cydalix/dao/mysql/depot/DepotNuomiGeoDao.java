/*
 * Empty custom-query interface that DepotNuomiGeoRepository extends and
 * DepotNuomiGeoRepositoryImpl implements.
 */
package com.cydalix.dao.mysql.depot;

public interface DepotNuomiGeoDao {
}
