/*
 * JPA entity for table content_article_nodes, storing a parentId and a status as plain Integers
 * under an identity id.
 */
package com.cydalix.common.po.content;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;

/**
 * Named mapping lets a native query return whole ContentArticleNodesPO entities, matching result
 * columns to fields by their default names.
 */
@SqlResultSetMapping(name = "ContentArticleNodesPOBinding", entities = @EntityResult(entityClass = ContentArticleNodesPO.class))
@Entity
@Table(name = "content_article_nodes")
public class ContentArticleNodesPO implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * Plain Integer with no JPA relation, so no parent entity is loaded with the node.
     */
    private Integer parentId;

    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
