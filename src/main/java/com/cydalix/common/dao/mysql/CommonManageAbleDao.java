/*
 * Base class that hands subclasses a container-injected JPA EntityManager for the named
 * persistence unit through getEntityManager.
 */
package com.cydalix.common.dao.mysql;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class CommonManageAbleDao {

    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager entityManager;

    protected EntityManager getEntityManager() {
        return entityManager;
    }
}
