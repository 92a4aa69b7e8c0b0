/*
 * Spring Security authority that wraps one string; equality, hashing and ordering all go by that
 * string.
 */
package com.cydalix.common.po.admin;

import org.springframework.security.core.GrantedAuthority;

public class AdminAuthority implements GrantedAuthority,Comparable{

	private String auth=null;

    public AdminAuthority(String auth) {
        this.auth = auth;
    }
    @Override
    public int compareTo(Object o) {
        // Compares the other's string against this one's: with this "A" and other "B", the result
        // is "B".compareTo("A") = 1. A null other, or an other with a null authority, gives -1.
        AdminAuthority oAuth =  (AdminAuthority)o;
        if(oAuth != null && oAuth.getAuthority()!= null){
            return oAuth.getAuthority().compareTo(auth);
        }else{
            return -1;
        }
    }

    @Override
    public int hashCode() {
        return auth.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Any argument that is not an AdminAuthority is unequal, and so is one with a null
        // authority.
        AdminAuthority oAuth =  o instanceof AdminAuthority ? (AdminAuthority)o : null;
        if(oAuth != null && oAuth.getAuthority()!= null){
            return oAuth.getAuthority().equals(auth);
        }else{
            return false;
        }

    }

    @Override
    public String getAuthority() {
        return auth;
    }
}
