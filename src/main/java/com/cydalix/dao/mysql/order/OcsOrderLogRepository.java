/*
 * JPA repository for OcsOrderLogPo that adds a batch lookup by ids.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.OcsOrderLogPo;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OcsOrderLogRepository extends JpaRepository<OcsOrderLogPo, Long> {

    /**
     * Explicit JPQL IN query; it has no ORDER BY, so the result order is not tied to the order of
     * the ids list.
     */
    @Query("From OcsOrderLogPo where id in (:ids)")
    List<OcsOrderLogPo> findByIdIn(@Param("ids") List<Long> ids);

}
