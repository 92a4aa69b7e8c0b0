/*
 * Spring Data repository exposing MnsStaffPo entities by Long id, with no extra queries.
 */
package com.cydalix.dao.mysql.mns;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.mns.MnsStaffPo;

import org.springframework.stereotype.Repository;

@Repository
public interface MnsStaffRepository extends CommonRepository<MnsStaffPo, Long> {
}
