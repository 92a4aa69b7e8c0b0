/*
 * JPA entity for table adm_menu_group; MenuItem rows point to a group through their mainMenuId
 * column.
 */
package com.cydalix.common.po.admin;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "adm_menu_group")
public class MenuGroup implements Persistent {

    /**
     * Database-assigned, so it is null on a new instance until persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Integer idx;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIdx() {
        return idx;
    }

    public void setIdx(Integer idx) {
        this.idx = idx;
    }
}
