/*
 * Lists three reply states, each carrying a string equal to its constant's name; the static block
 * wraps values() once into Kotlin EnumEntries, which getEntries then returns.
 */
package com.oracle.aconex.domain.mail.dtos;

import kotlin.enums.EnumEntries;

public enum MailReplyType {
    NEVER_RESPONDED("NEVER_RESPONDED"),
    REPLY("REPLY"),
    FORWARD("FORWARD");

    private final String type;

    public static EnumEntries<MailReplyType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries;

    private MailReplyType(String type) {
        this.type = type;
    }
    public final String getType() {
        return this.type;
    }

    static {
        MailReplyType[] allValues = values();
        entries = kotlin.enums.EnumEntriesKt.enumEntries(allValues);
    }
}
