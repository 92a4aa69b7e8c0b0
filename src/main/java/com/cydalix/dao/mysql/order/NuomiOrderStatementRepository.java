/*
 * JPA repository for NuomiOrderStatementPo that supports Specification queries and batch lookup by
 * ids.
 */
package com.cydalix.dao.mysql.order;

import com.cydalix.common.po.order.NuomiOrderStatementPo;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface NuomiOrderStatementRepository extends JpaRepository<NuomiOrderStatementPo, Long>,
        JpaSpecificationExecutor<NuomiOrderStatementPo> {

    /**
     * Derived IN query: ids that have no row are simply missing from the returned list.
     */
    List<NuomiOrderStatementPo> findByIdIn(Collection<Long> ids);
}
