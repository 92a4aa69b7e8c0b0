/*
 * Gives each MNS record entity a database-generated IDENTITY id. As a mapped superclass it has no
 * table; each subclass has its own.
 */
package com.cydalix.common.po.mns;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * 由MNS消息保存的记录
 */
@MappedSuperclass
public abstract class AbstractMnsPo {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
