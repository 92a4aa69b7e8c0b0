/*
 * Redis hash object holding only an Integer id; an unset id yields an empty hash.
 */
package com.cydalix.common.ro.content;

import com.cydalix.common.ro.AbstractRedisObj;

public class ContentArticleBodiesRO extends AbstractRedisObj {

    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
