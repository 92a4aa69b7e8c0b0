/*
 * JPA entity mapped to the mns_depot table that adds one string column, limited to 5 characters,
 * to the fields inherited from AbstractMnsPo and prints itself by reflection.
 */
package com.cydalix.common.po.mns;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Entity
@Table(name = "mns_depot")
public class MnsDepotPo extends AbstractMnsPo {
    @Column(length = 5)
    private String mcuCode;

    public String getMcuCode() {
        return mcuCode;
    }

    public void setMcuCode(String mcuCode) {
        this.mcuCode = mcuCode;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
