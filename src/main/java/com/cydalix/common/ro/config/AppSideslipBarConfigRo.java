/*
 * Sidebar entry with id, name, icon, color and sort number. It is serialized by hand through
 * Externalizable and ordered by sort number.
 */
package com.cydalix.common.ro.config;

import com.cydalix.common.util.ExternalizationHelper;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Externalizable needs a public no-arg constructor, and the implicit one serves. Adding any other
 * constructor therefore means declaring the no-arg one explicitly.
 */
public class AppSideslipBarConfigRo implements Externalizable, Comparable<AppSideslipBarConfigRo> {

    private Long id;

    private String name;

    private String icon;

    private String color;

    private Integer sortNumber;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getSortNumber() {
        return sortNumber;
    }

    public void setSortNumber(Integer sortNumber) {
        this.sortNumber = sortNumber;
    }

    // descending: SideslipBarRedisDao.save lpushes in this order, so its get() reads them ascending
    @Override
    public int compareTo(AppSideslipBarConfigRo o) {
        // Both sortNumber values must be non-null because they are unboxed. For example, this 2
        // and other 5 give compare(5, 2) > 0, so 5 comes first.
        return Integer.compare(o.sortNumber, sortNumber);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // The field order here is the stream format, so readExternal must read the same five
        // fields in the same order.
        ExternalizationHelper.writeLong(out, id);
        ExternalizationHelper.writeString(out, name);
        ExternalizationHelper.writeString(out, icon);
        ExternalizationHelper.writeString(out, color);
        ExternalizationHelper.writeInteger(out, sortNumber);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Mirrors writeExternal step by step; reordering either side shifts every later field.
        this.id = ExternalizationHelper.readLong(in);
        this.name = ExternalizationHelper.readString(in);
        this.icon = ExternalizationHelper.readString(in);
        this.color = ExternalizationHelper.readString(in);
        this.sortNumber = ExternalizationHelper.readInteger(in);
    }
}
