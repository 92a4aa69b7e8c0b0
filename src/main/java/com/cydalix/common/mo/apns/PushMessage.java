/*
 * Empty serializable message type with no fields or behaviour.
 */
package com.cydalix.common.mo.apns;

import java.io.Serializable;

public class PushMessage implements Serializable {
}
