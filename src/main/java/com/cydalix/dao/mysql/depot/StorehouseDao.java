/*
 * Declares native-SQL lookups of store-to-sale-area rows, implemented by StorehouseRepositoryImpl
 * and inherited by StorehouseRepository.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.vo.depot.StoreAreaVo;

import java.util.List;

public interface StorehouseDao {
    List<StoreAreaVo> findAreaByStoreId(Integer store_id);
    List<StoreAreaVo> getStorehouseByAreaId(Integer area_id);
}
