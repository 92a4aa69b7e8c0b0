/*
 * Maps a logistics company row in logistics_company: code, mobile, name, status and url, plus who
 * created and last updated it and when. Every field has a plain getter and setter with no logic,
 * so keeping the audit fields consistent is up to callers.
 */
package com.cydalix.common.po.shop;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "logistics_company")
public class LogisticsCompanyPo implements Persistent {

    /**
     * Database-assigned identity. The setter exists, but a new row gets its id only from the
     * insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Field names keep the logistcs spelling. Under default naming the columns follow the field
     * names, so renaming a field changes the column it maps to.
     */
    private String logistcsCode;

    private String logistcsMobile;

    private String logistcsName;

    /**
     * Integer code with no values defined here; null when unset.
     */
    private Integer status;

    private String url;

    /**
     * Audit fields: createDate goes with createPerson, and updateCreate with updatePerson. Nothing
     * here fills them automatically, so callers must set them before saving.
     */
    private Timestamp createDate;

    private String createPerson;

    private Timestamp updateCreate;

    private String updatePerson;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLogistcsCode() {
        return logistcsCode;
    }

    public void setLogistcsCode(String logistcsCode) {
        this.logistcsCode = logistcsCode;
    }

    public String getLogistcsMobile() {
        return logistcsMobile;
    }

    public void setLogistcsMobile(String logistcsMobile) {
        this.logistcsMobile = logistcsMobile;
    }

    public String getLogistcsName() {
        return logistcsName;
    }

    public void setLogistcsName(String logistcsName) {
        this.logistcsName = logistcsName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public Timestamp getUpdateCreate() {
        return updateCreate;
    }

    public void setUpdateCreate(Timestamp updateCreate) {
        this.updateCreate = updateCreate;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }
}
