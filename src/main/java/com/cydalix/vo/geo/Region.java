package com.cydalix.vo.geo;

import com.cydalix.common.model.IRegion;

import java.io.Serializable;

public class Region implements IRegion, Serializable {

    private Integer id;

    private String name;

    protected void copy(IRegion area) {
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
