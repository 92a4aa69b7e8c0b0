package com.cydalix.vo.geo;

import com.cydalix.common.model.geo.IBusiness;

import java.io.Serializable;

public class Business implements IBusiness, Serializable {

    private Integer id;

    private String name;

    protected void copy(IBusiness area) {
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
