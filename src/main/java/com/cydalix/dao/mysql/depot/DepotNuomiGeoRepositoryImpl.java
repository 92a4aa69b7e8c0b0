/*
 * Empty DepotNuomiGeoDao implementation registered as bean depotNuomiGeoRepositoryImpl, inheriting
 * CommonManageAbleDao.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;

import org.springframework.stereotype.Repository;

@Repository("depotNuomiGeoRepositoryImpl")
public class DepotNuomiGeoRepositoryImpl extends CommonManageAbleDao implements DepotNuomiGeoDao {
}
