/*
 * Read-only contract for a user behaviour log entry: user, coordinates, target, and byte-coded
 * type and source.
 */
package com.cydalix.common.vo.behaviour;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户行为接口
 */
public interface BehaviourLogInfo extends Serializable {
    Integer getUserId();
    BigDecimal getLon();
    BigDecimal getLat();
    String getTargetId();
    byte getType();
    byte getSource();
}
