/*
 * JPA entity for table depot_nuomi_geo, pairing an Integer code with a String depotId under a
 * generated id.
 */
package com.cydalix.common.po.depot;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "depot_nuomi_geo")
public class DepotNuomiGeoPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Plain Integer column; nothing in the entity limits its range or makes it unique.
     */
    private Integer code;

    /**
     * Plain String with no relation to DepotPo, so JPA loads no depot with it.
     */
    private String depotId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }
}
