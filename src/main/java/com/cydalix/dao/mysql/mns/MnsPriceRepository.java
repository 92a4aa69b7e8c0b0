/*
 * Spring Data repository for MnsPricePo rows that adds one paged JPQL query reading prices created
 * after a given time.
 */
package com.cydalix.dao.mysql.mns;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.mns.MnsPricePo;

import java.sql.Timestamp;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface MnsPriceRepository extends CommonRepository<MnsPricePo, Long> {
    /**
     * The comparison is strictly greater, so a row created exactly at the given time is skipped,
     * and ascending order lets callers page forward from that time.
     */
    @Query("select po from MnsPricePo po where po.createTime > ?1 order by createTime asc")
    Page<MnsPricePo> findByCreateTimeAfter(Timestamp timestamp, Pageable pageable);
}
