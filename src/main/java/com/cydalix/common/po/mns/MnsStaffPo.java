/*
 * JPA entity for the mns_staff table that adds an employee identifier of up to 18 characters to
 * the AbstractMnsPo base fields and also declares itself Persistent.
 */
package com.cydalix.common.po.mns;

import com.cydalix.common.po.Persistent;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Entity
@Table(name = "mns_staff")
public class MnsStaffPo extends AbstractMnsPo implements Persistent {
    @Column(length = 18)
    private String employeeId;

    public String getEmployeeId() {
        return employeeId;
    }

    /**
     * The parameter name differs from the field, but the value is stored as the employee id
     * unchanged.
     */
    public void setEmployeeId(String staffId) {
        this.employeeId = staffId;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
