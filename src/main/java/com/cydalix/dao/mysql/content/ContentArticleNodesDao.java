/*
 * Custom fragment for the node-subtree lookup, which ContentAcrticleNodesRepositoryImpl implements
 * with native SQL.
 */
package com.cydalix.dao.mysql.content;

import com.cydalix.common.po.content.ContentArticleNodesPO;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface ContentArticleNodesDao {

    /**
     * Returns the nodes that getChildLst lists for parentId.
     */
    List<ContentArticleNodesPO> findChildNodeByParentId(Integer parentId);
}
