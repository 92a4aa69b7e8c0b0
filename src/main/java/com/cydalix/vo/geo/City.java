package com.cydalix.vo.geo;

import com.cydalix.common.model.geo.ICity;

import java.io.Serializable;

public class City implements ICity, Serializable {

    private Integer id;

    private String name;

    protected void copy(ICity area) {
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
