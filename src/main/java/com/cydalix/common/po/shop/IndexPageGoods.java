/*
 * Maps index_page_goods rows holding only a generated id and a type string; nothing here limits
 * which type values are valid.
 */
package com.cydalix.common.po.shop;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "index_page_goods")
public class IndexPageGoods implements Persistent {

    /**
     * Assigned by the database on insert; null for a new row until its insert is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
