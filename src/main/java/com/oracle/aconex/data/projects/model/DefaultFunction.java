/*
 * Fixed set of function choices, with a Kotlin EnumEntries view of the constants built once.
 */
package com.oracle.aconex.data.projects.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DefaultFunction {
    Drawings,
    Issues,
    Inspections,
    Documents,
    BIM,
    RFIs,
    InboxMail,
    SentMail,
    DraftMail,
    Nothing,
    AllMail;

    /**
     * Filled from values() at class load, so it lists the constants in declaration order, with
     * Drawings first and AllMail last.
     */
    private final static EnumEntries<DefaultFunction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DefaultFunction> getEntries() {
        return $ENTRIES;
    }
}
