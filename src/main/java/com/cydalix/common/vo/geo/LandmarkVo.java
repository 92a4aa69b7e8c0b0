/*
 * Serializable class that declares only its serialVersionUID and no other members.
 */
package com.cydalix.common.vo.geo;

import java.io.Serializable;

public class LandmarkVo implements Serializable {
    private static final long serialVersionUID = -708422764364177127L;


}
