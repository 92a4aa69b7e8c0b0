/*
 * Maps smp_account rows: a phone, an account string, a code and a name, with an id generated by
 * the database. All methods are plain accessors with no checks.
 */
package com.cydalix.common.po.user;

import com.cydalix.common.po.Persistent;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "smp_account")
public class SmpAccountPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Stored as given; nothing here checks its format.
     */
    private String phone;

    private String smpAccount;

    /**
     * The explicit column name smp_code pins this mapping whatever the naming strategy is; the
     * other fields take their column names from that strategy.
     */
    @Column(name = "smp_code")
    private String smpCode;

    private String smpName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmpAccount() {
        return smpAccount;
    }

    public void setSmpAccount(String smpAccount) {
        this.smpAccount = smpAccount;
    }

    public String getSmpCode() {
        return smpCode;
    }

    public void setSmpCode(String smpCode) {
        this.smpCode = smpCode;
    }

    public String getSmpName() {
        return smpName;
    }

    public void setSmpName(String smpName) {
        this.smpName = smpName;
    }
}
