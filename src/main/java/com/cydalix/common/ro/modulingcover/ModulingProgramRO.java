/*
 * Holds a Long id and a Long coverId, where ProgramRo uses Strings for fields of the same names.
 */
package com.cydalix.common.ro.modulingcover;

import com.cydalix.dao.Persistentable;

public class ModulingProgramRO implements Persistentable<Long> {

    private Long id;

    private Long coverId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCoverId() {
        return coverId;
    }

    public void setCoverId(Long coverId) {
        this.coverId = coverId;
    }
}
