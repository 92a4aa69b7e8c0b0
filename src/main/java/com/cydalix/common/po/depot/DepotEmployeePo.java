/*
 * JPA entity for table depot_employee: an application-assigned String id, a name, and the depot id
 * as a plain String column.
 */
package com.cydalix.common.po.depot;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "depot_employee")
public class DepotEmployeePo implements Persistent {

    @Id
    private String id;

    private String name;

    /**
     * Same String type as DepotPo's id, but no relation is declared, so JPA neither joins nor
     * checks it.
     */
    private String depotId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepotId() {
        return depotId;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }
}
