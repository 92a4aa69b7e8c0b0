/*
 * Maps a company row in org_company. The row has a database-generated key, a name, and a status
 * stored through CommonStatus.Converter. It links many-to-many to CityPo rows through the
 * org_company_city join table, and this class owns that join.
 */
package com.cydalix.common.po.organization;

import com.cydalix.common.po.CommonStatus;
import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.geo.CityPo;

import java.util.Set;

import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

@Entity
@Table(name = "org_company")
public class CompanyPo implements Persistent {

    /**
     * The database identity column assigns the value on insert, so it stays null until the entity
     * is persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;

    @Convert(converter = CommonStatus.Converter.class)
    private CommonStatus status;

    /**
     * In each join row, company_id holds this company's key and city_id the key of a linked
     * CityPo. No cascade is declared, so each city must already be persisted.
     */
    @ManyToMany
    @JoinTable(name = "org_company_city", joinColumns = @JoinColumn(name = "company_id"), inverseJoinColumns = @JoinColumn(name = "city_id"))
    private Set<CityPo> cities;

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

    public CommonStatus getStatus() {
        return status;
    }

    public void setStatus(CommonStatus status) {
        this.status = status;
    }

    public Set<CityPo> getCities() {
        return cities;
    }

    /**
     * This replaces the whole set reference. Because this side owns the join table, the join rows
     * are rewritten from this set on flush.
     */
    public void setCities(Set<CityPo> cities) {
        this.cities = cities;
    }
}
