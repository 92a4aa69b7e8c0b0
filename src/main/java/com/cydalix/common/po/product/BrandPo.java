/*
 * Maps a row of pro_brand with a generated Integer key, a name and an English name. Only the name
 * has a setter.
 */
package com.cydalix.common.po.product;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 品牌
 */
@Entity
@Table(name = "pro_brand")
public class BrandPo implements Persistent {

    /**
     * The key is an Integer, not a Long, so lookups must pass an Integer id. The database identity
     * column assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String name;

    private String nameEn;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }
}
