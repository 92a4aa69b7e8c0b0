/*
 * Contract for serializable entities whose id has the serializable type T.
 */
package com.cydalix.dao;

import java.io.Serializable;

public interface Persistentable<T extends Serializable> extends Serializable {

    T getId();

    void setId(T id);

}
