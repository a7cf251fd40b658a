/*
 * Two ITP sort directions, each paired with the lowercase string returned by getValue, such as
 * "ascending" for ASCENDING. getEntries returns them in declaration order.
 */
package com.oracle.aconex.data.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItpSortOrder {
    ASCENDING("ascending"),
    DESCENDING("descending");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ItpSortOrder(String value) {
        this.value = value;
    }

    public static EnumEntries<ItpSortOrder> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
