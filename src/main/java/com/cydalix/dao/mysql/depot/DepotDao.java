/*
 * Declares the paged depot search that DepotRepositoryImpl builds from criteria and that
 * DepotRepository inherits.
 */
package com.cydalix.dao.mysql.depot;

import com.cydalix.common.po.depot.DepotPo;
import com.cydalix.common.vo.depot.DepotQueryReqVo;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface DepotDao {
    Page<DepotPo> searchDepots(DepotQueryReqVo vo, Pageable pageable);
}
