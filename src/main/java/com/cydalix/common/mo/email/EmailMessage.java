/*
 * Mail message holding a subject, content and a recipient list that starts empty and is never
 * null.
 */
package com.cydalix.common.mo.email;

import java.util.ArrayList;
import java.util.List;

public class EmailMessage {

    private String subject;

    private String content;

    private List<String> toAddrs = new ArrayList<>();

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getToAddrs() {
        return toAddrs;
    }

    public void addToAddr(String toAddr) {
        toAddrs.add(toAddr);
    }

    /**
     * Appends in order, keeping duplicates and null entries; a null list throws
     * NullPointerException.
     */
    public void addToAddrs(List<String> addrs) {
        toAddrs.addAll(addrs);
    }
}
