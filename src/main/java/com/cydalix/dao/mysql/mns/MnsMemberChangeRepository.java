/*
 * Spring Data repository for MnsMemberChangePo entities keyed by Long id, declaring no queries of
 * its own.
 */
package com.cydalix.dao.mysql.mns;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.mns.MnsMemberChangePo;

import org.springframework.stereotype.Repository;

@Repository
public interface MnsMemberChangeRepository extends CommonRepository<MnsMemberChangePo, Long> {
}
