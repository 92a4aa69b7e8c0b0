/*
 * Typed list of PushMessage objects; its three constructors pass straight through to the matching
 * ArrayList constructors.
 */
package com.cydalix.common.mo.apns;

import java.util.ArrayList;
import java.util.Collection;

public class PushMessages extends ArrayList<PushMessage> {
    public PushMessages(int initialCapacity) {
        super(initialCapacity);
    }

    public PushMessages() {
    }

    public PushMessages(Collection<? extends PushMessage> c) {
        super(c);
    }
}
