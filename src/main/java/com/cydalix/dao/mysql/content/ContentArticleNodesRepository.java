/*
 * Spring Data JPA repository for content article nodes keyed by Integer ids. It has derived
 * lookups by status and parent, and two ways to fetch a subtree.
 */
package com.cydalix.dao.mysql.content;

import com.cydalix.common.po.content.ContentArticleNodesPO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ContentArticleNodesRepository extends JpaRepository<ContentArticleNodesPO, Integer>, ContentArticleNodesDao {

    List<ContentArticleNodesPO> findAllByStatus(Integer status);

    /**
     * Derived single-result lookup, which returns null when no row has this id.
     */
    ContentArticleNodesPO findById(Integer id);

    /**
     * Returns only the direct children of parentId that also have the given status.
     */
    List<ContentArticleNodesPO> findByParentIdAndStatus(Integer parentId, Integer status);

    /**
     * This runs the same SQL as findChildNodeByParentId, but Spring Data maps the rows straight to
     * the entity class instead of going through the named mapping.
     */
    @Query(value = "select * from content_article_nodes where FIND_IN_SET(id, getChildLst(:parentId))", nativeQuery = true)
    List<ContentArticleNodesPO> getChildNodeByParentId(@Param("parentId") Integer parentId);

}
