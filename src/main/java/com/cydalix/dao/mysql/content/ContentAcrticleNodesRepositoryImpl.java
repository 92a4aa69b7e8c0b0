/*
 * Runs a native MySQL query through the inherited entity manager to find the article nodes below a
 * parent. It maps the rows with a named result-set mapping instead of plain entity mapping.
 */
package com.cydalix.dao.mysql.content;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.content.ContentArticleNodesPO;

import java.util.List;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository("contentArticleNodesRepositoryImpl")
public class ContentAcrticleNodesRepositoryImpl extends CommonManageAbleDao implements ContentArticleNodesDao {

    @Override
    public List<ContentArticleNodesPO> findChildNodeByParentId(Integer parentId) {

        // FIND_IN_SET(id, s) is true when id is one entry of the comma-separated string s. For
        // example, if getChildLst returns '3,5,8', only rows 3, 5 and 8 are kept.
        String sql = "select * from content_article_nodes where FIND_IN_SET(id, getChildLst(:parentId))";
        // The second argument names a result-set mapping. It must match a mapping that the
        // persistence unit declares, or creating the query fails.
        Query query = getEntityManager().createNativeQuery(sql, "ContentArticleNodesPOBinding");
        query.setParameter("parentId", parentId);
        // getResultList returns a raw List, which is handed back as the typed list without any
        // checking.
        return query.getResultList();
    }
}
