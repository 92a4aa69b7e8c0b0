/*
 * JPA entity for table adm_admin keyed by username, which the application must set before
 * persisting because no generator is declared.
 */
package com.cydalix.common.po.admin;

import com.cydalix.common.po.Persistent;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "adm_admin")
public class Admin implements Persistent {

    @Id
    private String username;

    /**
     * Primitive boolean, so a new admin starts disabled.
     */
    private boolean enabled;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
