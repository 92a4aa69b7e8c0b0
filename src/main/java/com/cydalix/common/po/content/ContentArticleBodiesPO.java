/*
 * JPA entity for table content_article_bodies: an identity Long id plus an Integer nodeId.
 */
package com.cydalix.common.po.content;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "content_article_bodies")
public class ContentArticleBodiesPO implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Plain column with no JPA relation, so nothing is joined or checked when it is set.
     */
    private Integer nodeId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getNodeId() {
        return nodeId;
    }

    public void setNodeId(Integer nodeId) {
        this.nodeId = nodeId;
    }
}
