/*
 * Spring Data repository exposing MnsDepotPo entities by Long id, with no extra queries.
 */
package com.cydalix.dao.mysql.mns;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.mns.MnsDepotPo;

import org.springframework.stereotype.Repository;

@Repository
public interface MnsDepotRepository extends CommonRepository<MnsDepotPo, Long> {
}
