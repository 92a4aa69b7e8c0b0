/*
 * Maps the order_nuomi_statement table by id alone. With no generator, the caller must assign the
 * id before persisting.
 */
package com.cydalix.common.po.order;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "order_nuomi_statement")
public class NuomiOrderStatementPo implements Persistent {

    @Id
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
