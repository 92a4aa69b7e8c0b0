/*
 * Records one search as a row in search_log: the keyword entered and a timestamp, with an id
 * generated by the database.
 */
package com.cydalix.common.po.search;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 搜索记录
 */
@Entity
@Table(name = "search_log")
public class SearchLogPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * length 40 shapes the generated column. The setter does not check it, so the database may
     * reject or cut longer keywords when they are saved.
     */
    @Column(length = 40)
    private String keyword;

    /**
     * Not filled automatically here; callers set it before saving.
     */
    private Timestamp ts;

    public Long getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Timestamp getTs() {
        return ts;
    }

    public void setTs(Timestamp ts) {
        this.ts = ts;
    }
}
