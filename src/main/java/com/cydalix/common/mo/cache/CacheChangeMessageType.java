/*
 * Kinds of cache change, each tied to a fixed integer code from 1 to 4 that getValue returns.
 */
package com.cydalix.common.mo.cache;

public enum CacheChangeMessageType {
    CATEGORY(1),
    GEO(2),
    CONFIG(3),
    HOMEPAGE(4)
    ;
    
    int value;
    
    CacheChangeMessageType(int val){
        this.value = val;
    }
    
    public int getValue(){
        return this.value;
    }
    
}
