/*
 * JPA entity on table vou_type holding a voucher type's name, payment type, start time and
 * deletion time under a database-generated id.
 */
package com.cydalix.common.po.voucher;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vou_type")
public class VoucherTypePo implements Persistent {
    /**
     * IDENTITY leaves the key to the database, so id stays null on a new instance until the insert
     * runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;

    private String paymentType;

    /**
     * Both timestamps are nullable wrappers, and the entity applies no rule to them. Any check on
     * start or deletion time belongs to the code that reads them.
     */
    private Timestamp startTime;

    private Timestamp deletedAt;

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

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public Timestamp getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Timestamp deletedAt) {
        this.deletedAt = deletedAt;
    }
}
