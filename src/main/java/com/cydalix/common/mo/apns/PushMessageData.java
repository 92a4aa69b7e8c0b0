/*
 * Abstract push payload whose subclasses each supply an action string and a content string.
 */
package com.cydalix.common.mo.apns;

public abstract class PushMessageData {
    public abstract String getAction();
    public abstract String getContent();
}
