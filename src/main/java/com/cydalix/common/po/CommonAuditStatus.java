/*
 * Audit-state enum that pairs a display label with an integer code: failed is 0, waiting is 20 and
 * approved is 30. getName and getDescription both return the label, and the nested converter binds
 * the shared generic converter to this type.
 */
package com.cydalix.common.po;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;

public enum CommonAuditStatus implements NameAndValueAndDescriptionAbleEnum {
    
    AUDIT_FAILED("审核未通过", 0),
    WAIT_FOR_AUDIT("等待审核", 20),
    NORMAL("审核通过", 30);
    
    private Integer value;
    private String name;
    
    private CommonAuditStatus(String name, Integer value) {
        this.value = value;
        this.name = name;
    }
    
    /**
     * Leaves the label null, so getName and getDescription would return null; no constant uses
     * this constructor.
     */
    private CommonAuditStatus(Integer value) {
        this.value = value;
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

    public static class CommonAuditStatusConverter extends NameAndValueAndDescriptionAbleEnumConverter<CommonAuditStatus> {}
}
