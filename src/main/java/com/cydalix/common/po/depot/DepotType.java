/*
 * Store-type enum that pairs a display label with an integer code; ALL (-1, labelled unrestricted)
 * sits beside the four concrete types. getName and getDescription both return the label, and
 * Converter binds the shared converter to this enum.
 */
package com.cydalix.common.po.depot;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;
import com.cydalix.common.po.NameAndValueAndDescriptionAbleEnumConverter;

public enum DepotType implements NameAndValueAndDescriptionAbleEnum {
    ALL("不限", -1),
    DEPOT_TYPE_OFFLINE("线下门店", 1), 
    DEPOT_TYPE_ONLINE("线上门店", 2),
    DEPOT_TYPE_VIRTUAL("虚拟门店", 3),
    DEPOT_TYPE_SC("省仓门店", 4);
    private String name;
    private Integer value;
    
    private DepotType(String name, Integer value) {
        this.name = name;
        this.value = value;
    }
    
    /**
     * Leaves value null; no constant uses this constructor.
     */
    private DepotType(String name) {
        this.name = name;
    }
    
    /**
     * Renames the one shared constant, so every caller sees the new label.
     */
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return this.name;
    }
    
    public Integer getValue() {
        return this.value;
    }
    
    @Override
    public String getDescription() {
        return this.name;
    }

    public static class Converter extends NameAndValueAndDescriptionAbleEnumConverter<DepotType> {
    }
}
