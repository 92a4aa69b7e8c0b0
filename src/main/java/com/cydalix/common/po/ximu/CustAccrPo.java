/*
 * JPA entity on table ximu_cust_accr that pairs a generated id with a required member id.
 */
package com.cydalix.common.po.ximu;

import com.cydalix.common.po.Persistent;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 西木客户授信
 */
@Entity
@Table(name = "ximu_cust_accr")
public class CustAccrPo implements Persistent {

    /**
     * AUTO lets the persistence provider choose how the id is generated.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * The column is declared NOT NULL, so member_id must be set before persisting.
     */
    @Column(nullable = false)
    private Long member_id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMember_id() {
        return member_id;
    }

    public void setMember_id(Long member_id) {
        this.member_id = member_id;
    }
}
