/*
 * Holds only a Long id, matching the Long type argument it gives Persistentable.
 */
package com.cydalix.common.ro.modulingcover;

import com.cydalix.dao.Persistentable;

public class ModulingCoverRO implements Persistentable<Long> {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
