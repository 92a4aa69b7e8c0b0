/*
 * Spring Data JPA repository for ContentArticleBodiesPO entities keyed by Long ids, joined with
 * the empty ContentArticlebodiesDao fragment.
 */
package com.cydalix.dao.mysql.content;

import com.cydalix.common.po.content.ContentArticleBodiesPO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ContentArticleBodiesRepository extends JpaRepository<ContentArticleBodiesPO, Long>, ContentArticlebodiesDao {

    /**
     * Derived query that returns every body whose nodeId equals the argument.
     */
    List<ContentArticleBodiesPO> findAllByNodeId(Integer nodeId);
}
