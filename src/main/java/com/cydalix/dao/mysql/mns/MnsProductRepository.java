/*
 * Spring Data repository exposing MnsProductPo entities by Long id, with no extra queries.
 */
package com.cydalix.dao.mysql.mns;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.mns.MnsProductPo;

import org.springframework.stereotype.Repository;

@Repository
public interface MnsProductRepository extends CommonRepository<MnsProductPo, Long> {

}
