/*
 * Spring Data repository exposing MnsWarehousePo entities by Long id, with no extra queries.
 */
package com.cydalix.dao.mysql.mns;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.mns.MnsWarehousePo;

import org.springframework.stereotype.Repository;

@Repository
public interface MnsWarehouseRepository extends CommonRepository<MnsWarehousePo, Long> {

}
