package com.cydalix.vo.geo;

import com.cydalix.common.model.geo.IDistrict;

import java.io.Serializable;

public class District implements IDistrict, Serializable {

    private Integer id;

    private String name;

    protected void copy(IDistrict area) {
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
