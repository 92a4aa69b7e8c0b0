/*
 * Runs native SQL that joins store_salearea rows to storehouse and pro_salearea names. Results are
 * mapped through a result-set mapping named after StoreAreaVo. Left joins keep a link row even
 * when its store or area row is missing, and the missing name is then null.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.vo.depot.StoreAreaVo;

import java.util.List;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository("storehouseRepositoryImpl")
public class StorehouseRepositoryImpl extends CommonManageAbleDao implements StorehouseDao {
   public List<StoreAreaVo> findAreaByStoreId(Integer store_id) {
    	String sql = "select ss.id id,h.name storeName,ps.name areaName,ss.area_id areaId,ss.store_id storeId from store_salearea ss " +
    			"left join storehouse h on h.id=ss.store_id left join pro_salearea ps on ps.id=ss.area_id where ss.store_id=:storeId";
    	// The second argument is a result-set mapping name, so a mapping called exactly
    	// StoreAreaVo must exist, and the column aliases must match it.
    	Query query = getEntityManager().createNativeQuery(sql,StoreAreaVo.class.getSimpleName())
    			.setParameter("storeId", store_id);
    	return query.getResultList();
	}

	@Override
	public List<StoreAreaVo> getStorehouseByAreaId(Integer area_id) {
		String sql = "select ss.id id,h.name storeName,ps.name areaName,ss.area_id areaId,ss.store_id storeId from store_salearea ss " +
				"left join storehouse h on h.id=ss.store_id left join pro_salearea ps on ps.id=ss.area_id where 1 = 1";
		// A null or zero area id means no area filter, so every link row is returned; for 5, the
		// clause ss.area_id=:areaId is appended and bound to 5.
		if(null != area_id && area_id!=0) {
			sql = sql + " and ss.area_id=:areaId";
		}
		Query query = getEntityManager().createNativeQuery(sql,StoreAreaVo.class.getSimpleName());
		// The same test guards the binding, since setting a parameter that is absent from the SQL
		// fails in JPA.
		if(null != area_id && area_id!=0) {
			query.setParameter("areaId", area_id);
		}
		return query.getResultList();
	}
}
