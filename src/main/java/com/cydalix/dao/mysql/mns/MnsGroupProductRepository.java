/*
 * Spring Data repository for MnsGroupProductPo entities keyed by Long id, declaring no queries of
 * its own.
 */
package com.cydalix.dao.mysql.mns;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.mns.MnsGroupProductPo;

import org.springframework.stereotype.Repository;

@Repository
public interface MnsGroupProductRepository extends CommonRepository<MnsGroupProductPo, Long> {

}
