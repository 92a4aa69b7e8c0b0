/*
 * Base for Redis hash objects: toMap and fromMap pass this instance's fields to RoConverter in
 * each direction.
 */
package com.cydalix.common.ro;

import com.cydalix.common.ro.bean.RoConverter;

import java.util.Map;

public abstract class AbstractRedisObj {

    public Map<byte[], byte[]> toMap() {
        return RoConverter.toMap(this);
    }

    public void fromMap(Map<byte[], byte[]> map) {
        RoConverter.fillFromMap(map, this);
    }
}
