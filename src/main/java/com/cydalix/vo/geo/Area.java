/*
 * Base class for the geographic value types. id and name stay null until a subclass calls copy.
 */
package com.cydalix.vo.geo;

import com.cydalix.common.model.geo.IArea;

import java.io.Serializable;

public class Area implements IArea, Serializable {

    private Integer id;

    private String name;

    protected void copy(IArea area) {
        this.id = area.getId();
        this.name = area.getName();
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
