package com.cydalix.vo.geo;

import com.cydalix.common.model.geo.IProvince;

import java.io.Serializable;

public class Province implements IProvince, Serializable {

    private Integer id;

    private String name;

    protected void copy(IProvince area) {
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
